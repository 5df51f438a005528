/*
 * Receives the joined build fields when EmulatorCheckUtil judges the device an emulator.
 */
package pelravex.com.huanzhe.util.root_emulator;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}

#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and makes R and resources.ap_ with Debian's aapt.
# Run by Maven in generate-sources, from the project folder.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

unpack() { # list-file classes-folder first-number
  local n=$3 aar dir
  for aar in $(tr ':' ' ' < "$1"); do
    n=$((n + 1)); dir=$T/aar/$n
    rm -rf "$dir"; mkdir -p "$dir" "$2"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
    echo "$dir"
  done
}
dirs=$(unpack $T/aars.txt $T/classes 0)
# test-only AARs: classes only
grep -v -F -x -f <(tr ':' '\n' < $T/aars.txt) <(tr ':' '\n' < $T/test-aars.txt) | tr '\n' ':' > $T/test-only-aars.txt || true
unpack $T/test-only-aars.txt $T/test-classes 1000 >/dev/null

res=(-S src/main/res)
pkgs=com.tom.album:com.baidu.ocr.ui
for d in $dirs; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
mkdir -p $T/generated-sources/r $T/android
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/android/resources.ap_
mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$(pwd)/$T/android/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties

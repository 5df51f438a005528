/*
 * Encrypts bytes with an RSA public key given as X.509 DER bytes, using PKCS#1 v1.5 padding in one
 * doFinal call. passpublickey is Base64 text, so it must be decoded to bytes before it is passed
 * as publicKey.
 */
package pelravex.com.huanzhe.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密（PKCS#1），用于登录密码
 */
public class RsaUitl {
    /** 服务器的登录密码公钥（X.509，Base64） */
    public static final String passpublickey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3CxtFrGDKZd8PhOvirNVV/Q1NzYCSSeP0HjvYlUqJum5X8rj2NEn4MpCte6ejRSxE1WJdXLeNrc/MOtNSrMepEFh3MmYjZmpMnub9U8B9BmKHOp6hhwGLHn7ylw7JTiL7hRDyjz0dx554YINAQb6TeN/SBOs4prxyP2tx5+lJmQIDAQAB";

    public static byte[] encryptByPublicKey(byte[] data, byte[] publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Input longer than the key's byte length minus 11 makes doFinal throw.
        return cipher.doFinal(data);
    }
}

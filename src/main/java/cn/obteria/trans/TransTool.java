/*
 * Converts objects to bytes and back with standard Java serialization, so a request or reply can
 * cross a socket. toBytes is static, while toObject needs an instance that fixes the result type
 * T.
 */
package cn.obteria.trans;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象与字节之间的转换（Java 序列化）
 */
public class TransTool<T> {

    public static byte[] toBytes(Object object) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Each call writes a fresh stream header, so each byte array must be read with its own
        // ObjectInputStream, as toObject does.
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        // The flush pushes data still held in the serializer's buffer into the byte array before
        // that array is copied out.
        objectOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    //字节中还没有完整的对象时返回 null
    @SuppressWarnings("unchecked")
    public T toObject(byte[] bytes) {
        try {
            // Any exception, including one from a truncated stream, gives null; the cast is
            // unchecked, so a mismatched T only fails where the result is used.
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Keeps one socket connection to a fixed local server and carries request and reply bytes over it.
 * getClient connects lazily and connects again whenever the last attempt left no output stream.
 * request writes one serialized Command and, when asked, reads until the bytes received so far
 * decode to an object. The read buffer is an instance field reused across calls, so requests on
 * one Client must not overlap.
 */
package cn.obteria.trans;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.net.Socket;
import java.util.Arrays;

public class Client {

    private static Client client = null;
    private static final String serverIP = "localhost";
    private static final int port = 9999;
    private Socket socket = null;
    /**
     * Starts at 8192 bytes and doubles when a reply fills it, for example from 8192 to 16384; the
     * larger buffer is kept for later replies.
     */
    private byte[] buffer = new byte[8192];
    private BufferedOutputStream bufferedOutputStream = null;

    private Client() {
        try {
            socket = new Socket(serverIP, port);
            socket.setSendBufferSize(16384);
            bufferedOutputStream = new BufferedOutputStream(socket.getOutputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Client getClient() {
        // A failed constructor leaves bufferedOutputStream null, so the next call tries to connect
        // again and replaces the stored instance.
        if (client == null || client.bufferedOutputStream == null) {
            client = new Client();
        }
        return client;
    }

    public byte[] request(Command command, boolean isReturn) {
        try {
            bufferedOutputStream.write(TransTool.toBytes(command));
            bufferedOutputStream.flush();
            if (isReturn) {
                // keep reading until the buffer holds a complete serialized object
                int length = 0;
                byte[] answer;
                do {
                    // length equals buffer.length only after a read has filled all the remaining
                    // space, which is the one case where the next read would have no room.
                    if (length == buffer.length) {
                        buffer = Arrays.copyOf(buffer, length * 2);
                    }
                    int read = socket.getInputStream().read(buffer, length, buffer.length - length);
                    if (read < 0) {
                        // A closed stream before a full object arrives ends in this exception,
                        // which the catch turns into a null result.
                        throw new EOFException();
                    }
                    length += read;
                    answer = Arrays.copyOf(buffer, length);
                } while (new TransTool<Object>().toObject(answer) == null);
                return answer;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

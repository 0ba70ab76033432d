package cn.obteria.dao;

import cn.obteria.trans.Command;
import cn.obteria.trans.TransTool;

import java.io.EOFException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 替身服务器：真正的服务器不在本仓库中，此类依客户端的调用写成。
 * 监听 9999 端口，每个连接一个线程，逐条读取 Command，在该类唯一的实例上调用方法，有返回值时写回序列化结果。
 */
public class Server {

    private static final Map<String, Object> daos = new ConcurrentHashMap<>();//类路径 -> 唯一实例

    public static void main(String[] args) throws Exception {
        ServerSocket serverSocket = new ServerSocket(9999);
        new Thread(() -> {
            while (true) {
                try {
                    Socket socket = serverSocket.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            while (true) {
                Command command = (Command) new ObjectInputStream(in).readObject();
                Object dao = daos.computeIfAbsent(command.getClassName(), Server::newInstance);
                Method method = dao.getClass().getMethod(command.getMethod(), command.getParameTypes().toArray(new Class[0]));
                Object result = method.invoke(dao, command.getParames().toArray());
                if (method.getReturnType() != void.class) {
                    out.write(TransTool.toBytes(result));
                    out.flush();
                }
            }
        } catch (EOFException e) {
            //客户端关闭了连接
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(className, e);
        }
    }
}

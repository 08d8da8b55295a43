/*
 * Interface for chained writing of a name or a boolean flag, where each call may throw
 * IOException.
 */
package app.fieldwriter;

import java.io.IOException;

/**
 * 写入 Java 对象的工具类
 */
public interface ObjectWriter {

    ObjectWriter writeName(String name) throws IOException;
    ObjectWriter writeFlag(boolean isValue) throws IOException;

}

package app.fieldwriter;

import java.io.IOException;

/**
 * 写入实体类字段的工具类
 */
public interface TypedFieldWriter {

    /**
     * 写入一个 {@link Double} 类型的字段
     */
    TypedFieldWriter writeDouble(FieldDescriptor fieldDescriptor, double fieldValue) throws IOException;

    /**
     * 写入一个 {@link Long} 类型的字段
     */
    TypedFieldWriter writeLong(FieldDescriptor fieldDescriptor, long fieldValue) throws IOException;

    /**
     * 写入一个 {@link Integer} 类型的字段
     */
    TypedFieldWriter writeInt(FieldDescriptor fieldDescriptor, int fieldValue) throws IOException;

    /**
     * 写入一个 {@link Object} 类型的字段
     */
    TypedFieldWriter writeObject(FieldDescriptor fieldDescriptor, Object fieldValue) throws IOException;

    /**
     * 写入一个 {@link Boolean} 类型的字段
     */
    TypedFieldWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean fieldValue) throws IOException;

}

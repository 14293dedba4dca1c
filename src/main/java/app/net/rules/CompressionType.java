package app.net.rules;

/**
 * 表示网络数据压缩类型的枚举类。
 * 该枚举定义了网络通信中常见的数据压缩格式。
 */
public enum CompressionType {
    /**
     * 表示未压缩的数据格式。
     */
    NONE,

    /**
     * 表示采用GZIP压缩算法的数据格式。
     */
    GZIP,

    /**
     * 表示采用Deflater压缩算法的数据格式。
     */
    DEFLATER;

}

package com.dorrilix.aik.bean;

/**
 * A file stored on the server.
 */
public class FileServiceBean {
    private Integer id;
    private String fileName;
    private String fileUrl;

    public Integer getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}

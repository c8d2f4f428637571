package com.velteno;

/**
 * Cached diary response of one task, mapped to the DIARYS table: id is the task id and data the raw
 * JSON response.
 */
public class Diarys {

    /**
     * A Long, so it can be null until a task id is set.
     */
    private Long id;
    /**
     * Kept as the unparsed response text.
     */
    private String data;

    public Diarys() {
    }

    public Diarys(Long id) {
        this.id = id;
    }

    public Diarys(Long id, String data) {
        this.id = id;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}

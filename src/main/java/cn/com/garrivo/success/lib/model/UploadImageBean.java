/*
 * Holds the data part of the image upload configuration response, reached through
 * UploadImage.getData after getTxCosConfig. It carries bucket, region, keys, a creation time and
 * userlogo, and each is read and written through plain accessors with no checks.
 */
package cn.com.garrivo.success.lib.model;

public class UploadImageBean {

    private String bucket;
    private String region;
    private KeysBean keys;
    /**
     * Held as a 32-bit int, so any value above Integer.MAX_VALUE cannot be stored here.
     */
    private int create_time;


    private String userlogo;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public KeysBean getKeys() {
        return keys;
    }

    public void setKeys(KeysBean keys) {
        this.keys = keys;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }


}

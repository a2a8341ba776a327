package org.melrodor.mvp.base;

import java.io.Serializable;

/**
 * Common envelope of every API answer: code 0 is success, any other code is a business error
 * whose text is message.
 */
public class BaseModel implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isBizError() {
        return code != 0;
    }
}

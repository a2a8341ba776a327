package cn.com.garrivo.success.api;

/** An answer whose code is not the success code: the server's code and message. */
public class ApiError extends Exception {
    private final int errorCode;

    public ApiError(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}

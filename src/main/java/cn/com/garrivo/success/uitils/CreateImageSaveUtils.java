package cn.com.garrivo.success.uitils;

/** The same view-to-image saving under the name the score share screen uses. */
public class CreateImageSaveUtils extends CreateImageUtils {
}

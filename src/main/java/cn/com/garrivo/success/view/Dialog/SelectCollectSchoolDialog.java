package cn.com.garrivo.success.view.Dialog;

/**
 * Holds the listener type that SelectMajorCollegeDialog takes: its own submit listener under this name.
 */
public class SelectCollectSchoolDialog {
    public interface onSubmitListener extends SelectMajorCollegeDialog.onSubmitListener {
    }
}

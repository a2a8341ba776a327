package cn.com.garrivo.success.widget.RichEditor.editor;

/**
 * One block of the rich editor: its text, or the path of its image.
 */
public class SEditorData {
    private String inputStr;
    private String imagePath;

    public String getInputStr() { return inputStr; }
    public void setInputStr(String inputStr) { this.inputStr = inputStr; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
}

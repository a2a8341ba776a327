package cn.com.garrivo.success.widget.RichEditor.editor;

import java.util.List;

/**
 * What a rich editor offers its screen: its blocks, images and title.
 */
public interface SEditorDataI {
    List<SEditorData> buildEditData();

    int getImageCount();

    boolean isContentEmpty();

    void addImage(String imagePath);

    void addImageArray(String[] imagePaths);

    void addImageList(List<String> imagePaths);

    String getTitleData();
}

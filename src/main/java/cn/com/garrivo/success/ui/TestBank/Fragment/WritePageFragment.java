/*
 * Shows one writing question together with the learner's answer. onCreateView reads the
 * TestWriteBean from the "write" argument and renders its question text in a MathText view, and
 * tapping the edit area opens the editor through WritePageFragment$WriteEditClickListener. When
 * the editor returns RESULT_OK for request code 20, the string from the "questioncontent" extra is
 * stored on the bean and shown as the answer.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.write.TestWriteBean;
import cn.com.garrivo.success.widget.MathText;

public class WritePageFragment extends BaseFragment {
    /**
     * Package-private so the click listener can put it in the editor intent; answers from
     * onActivityResult are written onto this same object.
     */
    TestWriteBean testWriteBean;
    private MathText writeText;
    private RelativeLayout writeEditLay;
    private TextView mAnswerWriteContentTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_write_page, container, false);
        writeText = (MathText) layout.findViewById(R.id.write_text);
        writeEditLay = (RelativeLayout) layout.findViewById(R.id.write_edit_lay);
        mAnswerWriteContentTv = (TextView) layout.findViewById(R.id.answer_write_content_tv);
        // The click goes through WritePageFragment$WriteEditClickListener, which starts the editor with request code
        // 20.
        writeEditLay.setOnClickListener(new WritePageFragment$WriteEditClickListener(this));
        // The bean must be present, because the next line reads from it straight away.
        testWriteBean = (TestWriteBean) getArguments().getSerializable("write");
        writeText.setText(getActivity(),testWriteBean.getQuestionContent());
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled editor or a different request leaves the stored
        // answer untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            testWriteBean.setAnsewerContent(data.getStringExtra("questioncontent"));
            mAnswerWriteContentTv.setText(testWriteBean.getAnsewerContent());
        }
    }

    private BackAnswerListener mBackAnswerListener;

    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener) {
        this.mBackAnswerListener = mBackAnswerListener;
    }

    public interface BackAnswerListener {
        void onBackAnswerClick(int pagerIndex, int answer);
    }
}

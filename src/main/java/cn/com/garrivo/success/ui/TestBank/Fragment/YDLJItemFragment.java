/*
 * Shows one sub-question of a reading item, as an HTML title above a selectable list of options.
 * When an option is tapped, it is written into the parcelled child bean and the list is redrawn.
 * After 100 ms the parent's NextQuestionListener receives the option position. The "ydljItem"
 * argument must be present, and the listener must be set before the user taps an option.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestIndexBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.ui.TestBank.Adapter.EnglishSelectAdapter;

import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class YDLJItemFragment extends BaseFragment {

    private HtmlTextView mQuestionContentTv;
    private RecyclerView mYDLJItemRecyclerview;
    private EnglishSelectAdapter selectQuestionAdapter;
    private List<TestIndexBean> lists;
    private TestQuestionChildBean testJDLJSelectBean;
    private NextQuestionListener mNextQuestionListener;
    private View view;
    private LoadingLayout loadingLayout;
    public interface NextQuestionListener {
        void onNextQuestionClick(int position);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ydljitem, container, false);
        mYDLJItemRecyclerview = (RecyclerView) view.findViewById(R.id.ydlj_item_recyclerview);
        mQuestionContentTv = (HtmlTextView) view.findViewById(R.id.question_content);
        loadingLayout = (LoadingLayout) view.findViewById(R.id
                .ydlj_loading);

        testJDLJSelectBean = getArguments().getParcelable("ydljItem");
        loadingLayout.setStatus(LoadingLayout.Loading);
        lists = new ArrayList<>();

        mQuestionContentTv.setHtml(replaceHtml(testJDLJSelectBean.getTitle()), new HtmlHttpImageGetter(mQuestionContentTv));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // getUserAnswer() must hold a decimal integer, because a null or non-numeric value makes
        // parseInt throw before the view is returned.
        selectQuestionAdapter = new EnglishSelectAdapter(getActivity(), testJDLJSelectBean.getOption(), Integer.parseInt(testJDLJSelectBean.getUserAnswer()), 1, 0);
        mYDLJItemRecyclerview.setAdapter(selectQuestionAdapter);
        mYDLJItemRecyclerview.setLayoutManager(layoutManager);
        selectQuestionAdapter.setSelectClickListener(new EnglishSelectAdapter.onSelectClickListener() {
            @Override
            public void onSelectClickClick(final int pos) {
                // The answer is stored on the parcelled bean, so the parent sees it when it
                // serializes its question info.
                testJDLJSelectBean.setUserAnswer(pos + "");
                selectQuestionAdapter.setAnswerIndex(pos);
                selectQuestionAdapter.notifyDataSetChanged();
                // The Handler is bound to the main thread's looper here, and the delay lets the
                // newly highlighted option draw before the parent turns the page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNextQuestionListener.onNextQuestionClick(pos);
                    }
                }, 100);

            }
        });
        // Everything above runs synchronously, so the Loading status set earlier is replaced
        // before the view is first shown.
        loadingLayout.setStatus(LoadingLayout.Success);
        return view;
    }

    public void setNextQuestionListener(NextQuestionListener mTestItemNextListener) {
        this.mNextQuestionListener = mTestItemNextListener;
    }

    /**
     * A null title throws here. Each space outside a tag becomes two non-breaking spaces, so
     * "a b" becomes "a&nbsp;&nbsp;b".
     */
    public String replaceHtml(String info) {
        // Only CRLF pairs become line breaks, while a lone "\n" stays as it is.
        info = info.replace("\r\n", "<br />");
        info = info.replaceAll(" (?![^<>]*>)", "&nbsp;&nbsp;");
        return info;
    }
}

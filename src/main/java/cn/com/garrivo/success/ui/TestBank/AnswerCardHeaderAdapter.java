/*
 * Builds each section row of an answer card: a title taken from the section plus a six-column grid
 * with one cell per question. convert walks the section's extend list and turns every question, or
 * every child of a grouped question, into an AnswerCardBean whose fields depend on the
 * question-type code. It then hands that list, with cardType, to a new AnswerCardCateAdapter. Taps
 * on a grid cell are forwarded through BackIndexListener with an entry's type, group flag and
 * fragment indices, so the listener must be set through setBackIndexListener before the grid is
 * tapped.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.AnswerCardBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerChildExtend;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each list item is one TestPagerChildExtend section, and every row's grid is rebuilt from scratch
 * on each bind.
 */
public class AnswerCardHeaderAdapter extends SuperBaseAdapter<TestPagerChildExtend> {

    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    private Context context;
    /**
     * Receives cell taps from all rows, and stays null until setBackIndexListener is called.
     */
    private BackIndexListener mBackIndexListener;
    private int count = 1;
    /**
     * Passed unchanged to every nested AnswerCardCateAdapter; what its values mean is decided
     * there.
     */
    private int cardType = 0;


    /**
     * cardType is fixed for the adapter's life, so all rows share one card mode.
     */
    public AnswerCardHeaderAdapter(Context context, List<TestPagerChildExtend> list,int cardType) {
        super(context, list);
        this.context = context;
        this.cardType = cardType;
    }


    @Override
    protected int getItemViewLayoutId(int position, TestPagerChildExtend item) {
        // One layout for every row, whatever the position or item.
        return R.layout.item_answer_card_header;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestPagerChildExtend item, int position) {
        holder.setText(R.id.item_answer_card_header_title, item.getSon_name());
        RecyclerView mcardview = (RecyclerView) holder.getView(R.id.item_answer_card_header_recyclerview);
        // Each bind creates a fresh grid adapter and layout manager for this holder, so keeping
        // the holder out of the recycle pool stops one section's grid view from being reused to
        // show another section.
        holder.setIsRecyclable(false);
        // Six cells per grid row, so a section with 14 entries lays out as rows of 6, 6 and 2.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 6);
        List<AnswerCardBean> dataList = new ArrayList<>();
        // A null extend list leaves dataList empty, which gives a titled row with an empty grid.
        if (item.getExtend() != null) {
            for (int i = 0; i < item.getExtend().size(); i++) {
                int qusType = item.getExtend().get(i).getTixing();
                // Codes 1 to 6 give one entry per question with isGroup 0, and codes 7 to 11 give
                // one entry per child with isGroup 1; any other code adds nothing. answerType is 1
                // for codes 1, 6, 7, 8, 9 and 10, and 2 for codes 2, 3, 4, 5 and 11.
                switch (qusType) {
                    case 1:
                        AnswerCardBean txbean1 = new AnswerCardBean();
                        txbean1.setNum(item.getExtend().get(i).getTestIndex());
                        txbean1.setAnswerType(1);
                        txbean1.setTestType(1);
                        txbean1.setIsTrue(item.getExtend().get(i).getIsTrue());
                        // userAnswer must be an integer string, because Integer.parseInt throws
                        // NumberFormatException for null, empty or non-numeric text, which ends
                        // the whole bind. The same holds in every case except 2.
                        txbean1.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                        txbean1.setIsGroup(0);
                        txbean1.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                        dataList.add(txbean1);
                        count++;
                        break;
                    case 2:
                        AnswerCardBean txbean2 = new AnswerCardBean();
                        txbean2.setNum(item.getExtend().get(i).getTestIndex());
                        txbean2.setAnswerType(2);
                        txbean2.setTestType(2);
                        // Case 2 sets no answerIndex. Instead it scans the options and marks the
                        // entry written at the first option with isSelect 1; for example, options
                        // with isSelect 0, 1, 0 stop at the second and give isAnswerWrite 1.
                        int isSele = 0;
                        for (int num = 0; num < item.getExtend().get(i).getOptions_mathml().size(); num++) {
                            if (item.getExtend().get(i).getOptions_mathml().get(num).getIsSelect() == 1) {
                                isSele = 1;
                                break;
                            }
                        }
                        txbean2.setIsTrue(item.getExtend().get(i).getIsTrue());
                        if (isSele != 0) {
                            txbean2.setIsAnswerWrite(1);
                        } else {
                            txbean2.setIsAnswerWrite(0);
                        }
                        txbean2.setIsGroup(0);
                        txbean2.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                        dataList.add(txbean2);
                        count++;
                        break;
                    case 3:
                        AnswerCardBean mfbean = new AnswerCardBean();
                        mfbean.setNum(item.getExtend().get(i).getTestIndex());
                        mfbean.setAnswerType(2);
                        mfbean.setTestType(3);
                        mfbean.setIsTrue(item.getExtend().get(i).getIsTrue());
                        mfbean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                        mfbean.setIsGroup(0);
                        // Cases 3 to 5 take the written flag from the question's own finished
                        // field: only the value 1 counts as written, and anything else gives 0.
                        if (item.getExtend().get(i).getIsFinshe()==1){
                            mfbean.setIsAnswerWrite(1);
                        }else{
                            mfbean.setIsAnswerWrite(0);
                        }
                        mfbean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                        dataList.add(mfbean);
                        count++;
                        break;
                    case 4:
                        AnswerCardBean ypbean = new AnswerCardBean();
                        ypbean.setNum(item.getExtend().get(i).getTestIndex());
                        ypbean.setAnswerType(2);
                        ypbean.setTestType(4);
                        ypbean.setIsTrue(item.getExtend().get(i).getIsTrue());
                        ypbean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                        ypbean.setIsGroup(0);
                        if (item.getExtend().get(i).getIsFinshe()==1){
                            ypbean.setIsAnswerWrite(1);
                        }else{
                            ypbean.setIsAnswerWrite(0);
                        }
                        ypbean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                        dataList.add(ypbean);
                        count++;
                        break;
                    case 5:
                        AnswerCardBean ksbean = new AnswerCardBean();
                        ksbean.setNum(item.getExtend().get(i).getTestIndex());
                        ksbean.setAnswerType(2);
                        ksbean.setTestType(5);
                        ksbean.setIsTrue(item.getExtend().get(i).getIsTrue());
                        ksbean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                        ksbean.setIsGroup(0);
                        if (item.getExtend().get(i).getIsFinshe()==1){
                            ksbean.setIsAnswerWrite(1);
                        }else{
                            ksbean.setIsAnswerWrite(0);
                        }
                        ksbean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                        dataList.add(ksbean);
                        count++;
                        break;
                    case 6:
                        AnswerCardBean hebean = new AnswerCardBean();
                        hebean.setNum(item.getExtend().get(i).getTestIndex());
                        hebean.setAnswerType(1);
                        hebean.setTestType(6);
                        hebean.setIsTrue(item.getExtend().get(i).getIsTrue());
                        hebean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                        hebean.setIsGroup(0);
                        hebean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                        dataList.add(hebean);
                        count++;
                        break;
                    case 7:
                        // A grouped question with three children adds three entries. All of them
                        // share the parent's fragmentIndex, and each takes its own child's
                        // fragmentIndex as framentGroupIndex; the pair is what a tap reports.
                        // getChildren must return a non-null list here.
                        for (int fo7 = 0; fo7 < item.getExtend().get(i).getChildren().size(); fo7++) {
                            AnswerCardBean fo7bean = new AnswerCardBean();
                            fo7bean.setNum(item.getExtend().get(i).getChildren().get(fo7).getTestIndex());
                            fo7bean.setAnswerType(1);
                            fo7bean.setTestType(7);
                            fo7bean.setIsTrue(item.getExtend().get(i).getChildren().get(fo7).getIsTrue());
                            fo7bean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(fo7).getUserAnswer()));
                            fo7bean.setIsGroup(1);
                            fo7bean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                            fo7bean.setFramentGroupIndex(item.getExtend().get(i).getChildren().get(fo7).getFragmentIndex());
                            dataList.add(fo7bean);
                            count++;
                        }
                        break;
                    case 8:
                        for (int combineinfo = 0; combineinfo < item.getExtend().get(i).getChildren().size(); combineinfo++) {
                            AnswerCardBean combinebean = new AnswerCardBean();
                            combinebean.setNum(item.getExtend().get(i).getChildren().get(combineinfo).getTestIndex());
                            combinebean.setAnswerType(1);
                            combinebean.setTestType(8);
                            combinebean.setIsTrue(item.getExtend().get(i).getChildren().get(combineinfo).getIsTrue());
                            combinebean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(combineinfo).getUserAnswer()));
                            combinebean.setIsGroup(1);
                            combinebean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                            combinebean.setFramentGroupIndex(item.getExtend().get(i).getChildren().get(combineinfo).getFragmentIndex());
                            dataList.add(combinebean);
                            count++;
                        }
                        break;
                    case 9:
                        for (int polishing = 0; polishing < item.getExtend().get(i).getChildren().size(); polishing++) {
                            AnswerCardBean polishingbean = new AnswerCardBean();
                            polishingbean.setNum(item.getExtend().get(i).getChildren().get(polishing).getTestIndex());
                            polishingbean.setAnswerType(1);
                            polishingbean.setTestType(9);
                            polishingbean.setIsTrue(item.getExtend().get(i).getChildren().get(polishing).getIsTrue());
                            polishingbean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(polishing).getUserAnswer()));
                            polishingbean.setIsGroup(1);
                            polishingbean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                            polishingbean.setFramentGroupIndex(item.getExtend().get(i).getChildren().get(polishing).getFragmentIndex());
                            dataList.add(polishingbean);
                            count++;
                        }
                        break;
                    case 10:
                        for (int singlepmanuscript = 0; singlepmanuscript < item.getExtend().get(i).getChildren().size(); singlepmanuscript++) {
                            AnswerCardBean manuscriptbean = new AnswerCardBean();
                            manuscriptbean.setNum(item.getExtend().get(i).getChildren().get(singlepmanuscript).getTestIndex());
                            manuscriptbean.setAnswerType(1);
                            manuscriptbean.setTestType(10);
                            manuscriptbean.setIsTrue(item.getExtend().get(i).getChildren().get(singlepmanuscript).getIsTrue());
                            manuscriptbean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(singlepmanuscript).getUserAnswer()));
                            manuscriptbean.setIsGroup(1);
                            manuscriptbean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                            manuscriptbean.setFramentGroupIndex(item.getExtend().get(i).getChildren().get(singlepmanuscript).getFragmentIndex());
                            dataList.add(manuscriptbean);
                        }
                        break;
                    case 11:
                        for (int piecesof = 0; piecesof < item.getExtend().get(i).getChildren().size(); piecesof++) {
                            AnswerCardBean piecesofbean = new AnswerCardBean();
                            piecesofbean.setNum(item.getExtend().get(i).getChildren().get(piecesof).getTestIndex());
                            piecesofbean.setAnswerType(2);
                            piecesofbean.setTestType(11);
                            piecesofbean.setIsTrue(item.getExtend().get(i).getChildren().get(piecesof).getIsTrue());
                            piecesofbean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(piecesof).getUserAnswer()));
                            piecesofbean.setIsGroup(1);
                            // Unlike the other grouped cases, code 11 also records whether each
                            // child is finished, treating a child isFinish of 1 as written.
                            if (item.getExtend().get(i).getChildren().get(piecesof).getIsFinish() ==1 ){
                                piecesofbean.setIsAnswerWrite(1);
                            }else{
                                piecesofbean.setIsAnswerWrite(0);
                            }
                            piecesofbean.setFragmentIndex(item.getExtend().get(i).getFragmentIndex());
                            piecesofbean.setFramentGroupIndex(item.getExtend().get(i).getChildren().get(piecesof).getFragmentIndex());
                            dataList.add(piecesofbean);
                        }
                        break;
                }
            }
        }
        // The nested adapter gets the same list instance that the click handler reads, so grid
        // positions index into dataList.
        AnswerCardCateAdapter mAdapter = new AnswerCardCateAdapter(this.context, dataList,cardType);
        mcardview.setAdapter(mAdapter);
        mcardview.setLayoutManager(mGridLayoutManager);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the entry at position + 1 and passes its testType, isGroup, fragmentIndex
                // and framentGroupIndex to the listener, which must already be set when the tap
                // arrives.
                mBackIndexListener.onBackIndexClick(dataList.get(position + 1).getTestType(), dataList.get(position + 1).getIsGroup(), dataList.get(position + 1).getFragmentIndex(), dataList.get(position + 1).getFramentGroupIndex());
            }
        });
    }

    /**
     * type is the question-type code and isGroup is 0 or 1. The two indices are the question's
     * fragment index and, for grouped entries, the child's fragment index.
     */
    public interface BackIndexListener {
        void onBackIndexClick(int type, int isGroup, int fragmentIndex, int frementGroup);
    }

    /**
     * The click handler reads this field at tap time, so a later call replaces the listener for
     * all rows, including rows already bound.
     */
    public void setBackIndexListener(BackIndexListener backIndexListener) {
        mBackIndexListener = backIndexListener;
    }
}

/*
 * Builds the answer card of a finished mock paper, where each adapter row is one section of the
 * paper shown as a title above a six-column grid of numbered cells. On every bind, convert first
 * works out the first question number of the section from all the sections before it. It then
 * turns each question, or each child of a group question, into a ReprotAnswerBean holding
 * completion, correctness, the chosen answer and the indexes used for navigation, and gives that
 * list to a MockResultCardCateAdapter for the grid. The type passed to the constructor decides
 * which cells are listed and which index each cell carries. In types 1 and 2, tapping a cell
 * passes that entry's indexes to the BackIndexListener set through setBackIndexListener.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.ReprotAnswerBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerChildExtend;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each element of the data list is one section; its getExtend() list holds the section's
 * questions, and the grid for a section is rebuilt every time it is bound.
 */
public class MockResultCardAdapter extends SuperBaseAdapter<TestPagerChildExtend> {
    private Context context;
    /**
     * Mode fixed at construction and read on every bind and tap: 0 and 1 list every cell, type 1
     * stores analysis indexes, type 2 stores error indexes, and only types 1 and 2 react to taps.
     */
    private int type;

    /**
     * Stays null until setBackIndexListener is called, and the tap handler calls it without a null
     * check in types 1 and 2, so it must be set before cells can be tapped in those modes.
     */
    private BackIndexListener mBackIndexListener;
    public void setBackIndexListener(BackIndexListener mBackIndexListener) {
        this.mBackIndexListener = mBackIndexListener;
    }

    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};

    /**
     * The data list needs one entry per section, in paper order, because the numbering of each
     * section is derived from the sections before it.
     */
    public MockResultCardAdapter(Context context, List<TestPagerChildExtend> data,int type) {
        super(context, data);
        this.context = context;
        this.type= type;
    }

    /**
     * Set at the start of each bind to the number after the sections above, so question numbers
     * run on from one section into the next and a rebind shows the same numbers again.
     */
    private int count = 1;

    @Override
    protected void convert(BaseViewHolder h, final TestPagerChildExtend item, int position) {
        // Reset here because the field is shared by all rows and RecyclerView may bind rows in any
        // order or more than once.
        count = 1;
        // Sums the cells of every earlier section, e.g. section 0 with a tixing 1, a tixing 3 and
        // a tixing 8 holding 4 children gives 1 + 1 + 1 + 4 = 7, so section 1 starts at count 8.
        for (int s = 0; s < position; s++) {
            for (TestQuestionInfo q : getData().get(s).getExtend()) {
                // These increments must mirror the switch below (one per question for tixing 1 to
                // 6, one per child for 7 to 11, none for other values), or numbers in later
                // sections drift from the ones shown earlier.
                count += q.getTixing() >= 7 && q.getTixing() <= 11 ? q.getChildren().size() : (q.getTixing() >= 1 && q.getTixing() <= 6 ? 1 : 0);
            }
        }
        h.setText(R.id.item_answer_card_header_title, item.getSon_name());

        // The nested grid shows this section's cells, six per row.
        RecyclerView rv = (RecyclerView) h.getView(R.id.item_answer_card_header_recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        // The click listener below reads this same list, so the list and the cell adapter must
        // stay in the same order.
        List<ReprotAnswerBean> reprotAnswerBeans = new ArrayList<>();

        // Types 0 and 1 list every question; other types list only entries not marked correct
        for(int i=0;i<item.getExtend().size();i++){
            // The testType stored on each bean is this tixing value; a tixing outside 1 to 11
            // matches no case, makes no cell and leaves count unchanged.
            switch (item.getExtend().get(i).getTixing()){
                case 1:
                    // Single question, not part of a group: answer type 1, write type 1, isGroup
                    // 0.
                    ReprotAnswerBean reprotAnswerBean = new ReprotAnswerBean();
                    reprotAnswerBean.setAnswerType(1);
                    reprotAnswerBean.setWriteType(1);
                    reprotAnswerBean.setIsGroup(0);
                    reprotAnswerBean.setTestType(1);
                    // Type 1 keeps the question's analysis index and type 2 its error index; type
                    // 0 stores neither, since taps are ignored in that mode.
                    if(type==1) {
                        reprotAnswerBean.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                    }else if(type==2) {
                        reprotAnswerBean.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                    }
                    // A user answer of "-1" marks an unanswered question, and correctness is only
                    // decided for answered ones.
                    if(item.getExtend().get(i).getUserAnswer().equals("-1")){
                        reprotAnswerBean.setIsFinish(0);
                    }else{
                        reprotAnswerBean.setIsFinish(1);
                        // Exact string match, e.g. answer "3" and user answer "3" gives isTrue 1,
                        // while "3" against "03" gives 0.
                        if(item.getExtend().get(i).getAnswer().equals(""+item.getExtend().get(i).getUserAnswer())){
                            reprotAnswerBean.setIsTrue(1);
                        }else{
                            reprotAnswerBean.setIsTrue(0);
                        }
                    }
                    reprotAnswerBean.setNum(count);
                    // The stored user answer is parsed as a number, so "-1" becomes -1 and a
                    // non-numeric value throws NumberFormatException and stops the bind.
                    reprotAnswerBean.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                    if(type==0||type==1){
                        reprotAnswerBeans.add(reprotAnswerBean);
                    }else{
                        if(reprotAnswerBean.getIsTrue()==0){
                            reprotAnswerBeans.add(reprotAnswerBean);
                        }
                    }
                    // Count advances even when the cell was filtered out, so cells that are shown
                    // keep their place in the paper, e.g. numbers 1, 4 and 5.
                    count++;
                    break;
                case 2:
                    // Only this tixing uses answer type 2, and no answer index is stored;
                    // completion and correctness come from the question's own flags rather than
                    // from comparing answers.
                    ReprotAnswerBean reprotAnswerBean1 = new ReprotAnswerBean();
                    reprotAnswerBean1.setAnswerType(2);
                    reprotAnswerBean1.setWriteType(1);
                    reprotAnswerBean1.setIsGroup(0);
                    reprotAnswerBean1.setTestType(2);
                    if(type==1) {
                        reprotAnswerBean1.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                    }else if(type==2) {
                        reprotAnswerBean1.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                    }
                    // Only the value 1 counts as finished here; any other value, including 2,
                    // counts as unfinished.
                    if(item.getExtend().get(i).getIsFinshe()==1){
                        reprotAnswerBean1.setIsFinish(1);
                    }else{
                        reprotAnswerBean1.setIsFinish(0);
                    }
                    if(item.getExtend().get(i).getIsAnswerTrue()==1){
                        reprotAnswerBean1.setIsTrue(1);
                    }else{
                        reprotAnswerBean1.setIsTrue(0);
                    }
                    reprotAnswerBean1.setNum(count);
                    if(type==0||type==1){
                        reprotAnswerBeans.add(reprotAnswerBean1);
                    }else{
                        if(reprotAnswerBean1.getIsTrue()==0){
                            reprotAnswerBeans.add(reprotAnswerBean1);
                        }
                    }
                    count++;
                    break;
                case 3:
                    // Write type 2, single question; completion comes from the isFinshe flag, and
                    // no answer comparison is made in this branch.
                    ReprotAnswerBean reprotAnswerBean2 = new ReprotAnswerBean();
                    reprotAnswerBean2.setAnswerType(1);
                    reprotAnswerBean2.setWriteType(2);
                    reprotAnswerBean2.setIsGroup(0);
                    reprotAnswerBean2.setTestType(3);
                    if(type==1) {
                        reprotAnswerBean2.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                    }else if(type==2) {
                        reprotAnswerBean2.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                    }
                    // The test here is against 0, so any non-zero flag such as 2 counts as
                    // finished, unlike the tixing 2 branch, which needs exactly 1.
                    if(item.getExtend().get(i).getIsFinshe()==0){
                        reprotAnswerBean2.setIsFinish(0);
                    }else{
                        reprotAnswerBean2.setIsFinish(1);
                    }
                    reprotAnswerBean2.setNum(count);
                    // Parsed the same way as tixing 1, so the stored user answer must be numeric
                    // here as well.
                    reprotAnswerBean2.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                    if(type==0||type==1){
                        reprotAnswerBeans.add(reprotAnswerBean2);
                    }else{
                        if(reprotAnswerBean2.getIsTrue()==0){
                            reprotAnswerBeans.add(reprotAnswerBean2);
                        }
                    }
                    count++;
                    break;
                case 4:
                    // Built the same way as tixing 3; only the testType differs.
                    ReprotAnswerBean reprotAnswerBean3 = new ReprotAnswerBean();
                    reprotAnswerBean3.setAnswerType(1);
                    reprotAnswerBean3.setWriteType(2);
                    reprotAnswerBean3.setIsGroup(0);
                    reprotAnswerBean3.setTestType(4);
                    if(type==1) {
                        reprotAnswerBean3.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                    }else if(type==2) {
                        reprotAnswerBean3.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                    }
                    if(item.getExtend().get(i).getIsFinshe()==0){
                        reprotAnswerBean3.setIsFinish(0);
                    }else{
                        reprotAnswerBean3.setIsFinish(1);
                    }
                    reprotAnswerBean3.setNum(count);
                    reprotAnswerBean3.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                    if(type==0||type==1){
                        reprotAnswerBeans.add(reprotAnswerBean3);
                    }else{
                        if(reprotAnswerBean3.getIsTrue()==0){
                            reprotAnswerBeans.add(reprotAnswerBean3);
                        }
                    }
                    count++;
                    break;
                case 5:
                    // Built the same way as tixing 3; only the testType differs.
                    ReprotAnswerBean reprotAnswerBean4 = new ReprotAnswerBean();
                    reprotAnswerBean4.setAnswerType(1);
                    reprotAnswerBean4.setWriteType(2);
                    reprotAnswerBean4.setIsGroup(0);
                    reprotAnswerBean4.setTestType(5);
                    if(type==1) {
                        reprotAnswerBean4.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                    }else if(type==2) {
                        reprotAnswerBean4.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                    }
                    if(item.getExtend().get(i).getIsFinshe()==0){
                        reprotAnswerBean4.setIsFinish(0);
                    }else{
                        reprotAnswerBean4.setIsFinish(1);
                    }
                    reprotAnswerBean4.setNum(count);
                    reprotAnswerBean4.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                    if(type==0||type==1){
                        reprotAnswerBeans.add(reprotAnswerBean4);
                    }else{
                        if(reprotAnswerBean4.getIsTrue()==0){
                            reprotAnswerBeans.add(reprotAnswerBean4);
                        }
                    }
                    count++;
                    break;
                case 6:
                    // Same fields and answer check as tixing 1; only the testType differs.
                    ReprotAnswerBean reprotAnswerBean5 = new ReprotAnswerBean();
                    reprotAnswerBean5.setAnswerType(1);
                    reprotAnswerBean5.setWriteType(1);
                    reprotAnswerBean5.setIsGroup(0);
                    reprotAnswerBean5.setTestType(6);
                    if(type==1) {
                        reprotAnswerBean5.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                    }else if(type==2) {
                        reprotAnswerBean5.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                    }
                    if(item.getExtend().get(i).getUserAnswer().equals("-1")){
                        reprotAnswerBean5.setIsFinish(0);
                    }else{
                        reprotAnswerBean5.setIsFinish(1);
                        if(item.getExtend().get(i).getAnswer().equals(""+item.getExtend().get(i).getUserAnswer())){
                            reprotAnswerBean5.setIsTrue(1);
                        }else{
                            reprotAnswerBean5.setIsTrue(0);
                        }
                    }
                    reprotAnswerBean5.setNum(count);
                    reprotAnswerBean5.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getUserAnswer()));
                    if(type==0||type==1){
                        reprotAnswerBeans.add(reprotAnswerBean5);
                    }else{
                        if(reprotAnswerBean5.getIsTrue()==0){
                            reprotAnswerBeans.add(reprotAnswerBean5);
                        }
                    }
                    count++;
                    break;
                case 7:
                    // Group question: one cell per child, all sharing the parent's fragment index
                    // and told apart by the child index. An empty child list adds no cells and no
                    // numbers, which matches the count made at the top.
                    for(int w=0;w<item.getExtend().get(i).getChildren().size();w++){
                        ReprotAnswerBean reprotAnswerBean6 = new ReprotAnswerBean();
                        reprotAnswerBean6.setAnswerType(1);
                        reprotAnswerBean6.setWriteType(1);
                        reprotAnswerBean6.setIsGroup(1);
                        reprotAnswerBean6.setTestType(7);
                        if(type==1) {
                            reprotAnswerBean6.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                            // In both modes the child index comes from the child's analysis index;
                            // only the parent index changes with the mode.
                            reprotAnswerBean6.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }else if(type==2) {
                            reprotAnswerBean6.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                            reprotAnswerBean6.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }
                        // Completion and correctness are judged per child with the same "-1" and
                        // exact string rules as tixing 1.
                        if(item.getExtend().get(i).getChildren().get(w).getUserAnswer().equals("-1")){
                            reprotAnswerBean6.setIsFinish(0);
                        }else{
                            reprotAnswerBean6.setIsFinish(1);
                            if(item.getExtend().get(i).getChildren().get(w).getAnswer().equals(""+item.getExtend().get(i).getChildren().get(w).getUserAnswer())){
                                reprotAnswerBean6.setIsTrue(1);
                            }else{
                                reprotAnswerBean6.setIsTrue(0);
                            }
                        }
                        // Children are numbered in order, e.g. a group reached at count 5 with
                        // three children gives cells 5, 6 and 7, and the next question gets 8.
                        reprotAnswerBean6.setNum(count);
                        reprotAnswerBean6.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(w).getUserAnswer()));
                        if(type==0||type==1){
                            reprotAnswerBeans.add(reprotAnswerBean6);
                        }else{
                            if(reprotAnswerBean6.getIsTrue()==0){
                                reprotAnswerBeans.add(reprotAnswerBean6);
                            }
                        }
                        count++;
                    }
                    break;
                case 8:
                    // Built the same way as tixing 7; only the testType differs.
                    for(int w=0;w<item.getExtend().get(i).getChildren().size();w++){
                        ReprotAnswerBean reprotAnswerBean7 = new ReprotAnswerBean();
                        reprotAnswerBean7.setAnswerType(1);
                        reprotAnswerBean7.setWriteType(1);
                        reprotAnswerBean7.setIsGroup(1);
                        reprotAnswerBean7.setTestType(8);
                        if(type==1) {
                            reprotAnswerBean7.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                            reprotAnswerBean7.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }else if(type==2) {
                            reprotAnswerBean7.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                            reprotAnswerBean7.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }
                        if(item.getExtend().get(i).getChildren().get(w).getUserAnswer().equals("-1")){
                            reprotAnswerBean7.setIsFinish(0);
                        }else{
                            reprotAnswerBean7.setIsFinish(1);
                            if(item.getExtend().get(i).getChildren().get(w).getAnswer().equals(""+item.getExtend().get(i).getChildren().get(w).getUserAnswer())){
                                reprotAnswerBean7.setIsTrue(1);
                            }else{
                                reprotAnswerBean7.setIsTrue(0);
                            }
                        }
                        reprotAnswerBean7.setNum(count);
                        reprotAnswerBean7.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(w).getUserAnswer()));
                        if(type==0||type==1){
                            reprotAnswerBeans.add(reprotAnswerBean7);
                        }else{
                            if(reprotAnswerBean7.getIsTrue()==0){
                                reprotAnswerBeans.add(reprotAnswerBean7);
                            }
                        }
                        count++;
                    }
                    break;
                case 9:
                    // Built the same way as tixing 7; only the testType differs.
                    for(int w=0;w<item.getExtend().get(i).getChildren().size();w++){
                        ReprotAnswerBean reprotAnswerBean8 = new ReprotAnswerBean();
                        reprotAnswerBean8.setAnswerType(1);
                        reprotAnswerBean8.setWriteType(1);
                        reprotAnswerBean8.setIsGroup(1);
                        reprotAnswerBean8.setTestType(9);
                        if(type==1) {
                            reprotAnswerBean8.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                            reprotAnswerBean8.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }else if(type==2) {
                            reprotAnswerBean8.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                            reprotAnswerBean8.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }
                        if(item.getExtend().get(i).getChildren().get(w).getUserAnswer().equals("-1")){
                            reprotAnswerBean8.setIsFinish(0);
                        }else{
                            reprotAnswerBean8.setIsFinish(1);
                            if(item.getExtend().get(i).getChildren().get(w).getAnswer().equals(""+item.getExtend().get(i).getChildren().get(w).getUserAnswer())){
                                reprotAnswerBean8.setIsTrue(1);
                            }else{
                                reprotAnswerBean8.setIsTrue(0);
                            }
                        }
                        reprotAnswerBean8.setNum(count);
                        reprotAnswerBean8.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(w).getUserAnswer()));
                        if(type==0||type==1){
                            reprotAnswerBeans.add(reprotAnswerBean8);
                        }else{
                            if(reprotAnswerBean8.getIsTrue()==0){
                                reprotAnswerBeans.add(reprotAnswerBean8);
                            }
                        }
                        count++;
                    }
                    break;
                case 10:
                    // Built the same way as tixing 7; only the testType differs.
                    for(int w=0;w<item.getExtend().get(i).getChildren().size();w++){
                        ReprotAnswerBean reprotAnswerBean9 = new ReprotAnswerBean();
                        reprotAnswerBean9.setAnswerType(1);
                        reprotAnswerBean9.setWriteType(1);
                        reprotAnswerBean9.setIsGroup(1);
                        reprotAnswerBean9.setTestType(10);
                        if(type==1) {
                            reprotAnswerBean9.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                            reprotAnswerBean9.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }else if(type==2) {
                            reprotAnswerBean9.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                            reprotAnswerBean9.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }
                        if(item.getExtend().get(i).getChildren().get(w).getUserAnswer().equals("-1")){
                            reprotAnswerBean9.setIsFinish(0);
                        }else{
                            reprotAnswerBean9.setIsFinish(1);
                            if(item.getExtend().get(i).getChildren().get(w).getAnswer().equals(""+item.getExtend().get(i).getChildren().get(w).getUserAnswer())){
                                reprotAnswerBean9.setIsTrue(1);
                            }else{
                                reprotAnswerBean9.setIsTrue(0);
                            }
                        }
                        reprotAnswerBean9.setNum(count);
                        reprotAnswerBean9.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(w).getUserAnswer()));
                        if(type==0||type==1){
                            reprotAnswerBeans.add(reprotAnswerBean9);
                        }else{
                            if(reprotAnswerBean9.getIsTrue()==0){
                                reprotAnswerBeans.add(reprotAnswerBean9);
                            }
                        }
                        count++;
                    }
                    break;
                case 11:
                    // Same as tixing 7 except for write type 2 and testType 11.
                    for(int w=0;w<item.getExtend().get(i).getChildren().size();w++){
                        ReprotAnswerBean reprotAnswerBean10 = new ReprotAnswerBean();
                        reprotAnswerBean10.setAnswerType(1);
                        reprotAnswerBean10.setWriteType(2);
                        reprotAnswerBean10.setIsGroup(1);
                        reprotAnswerBean10.setTestType(11);
                        if(type==1) {
                            reprotAnswerBean10.setFragmentAlaysisIndex(item.getExtend().get(i).getFragmentAnalysisiIndex());
                            reprotAnswerBean10.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }else if(type==2) {
                            reprotAnswerBean10.setFragmentErrorIndex(item.getExtend().get(i).getFragmentErrorIndex());
                            reprotAnswerBean10.setFragmentAlaysisChildIndex(item.getExtend().get(i).getChildren().get(w).getFragmentAnalysisIndex());
                        }
                        if(item.getExtend().get(i).getChildren().get(w).getUserAnswer().equals("-1")){
                            reprotAnswerBean10.setIsFinish(0);
                        }else{
                            reprotAnswerBean10.setIsFinish(1);
                            if(item.getExtend().get(i).getChildren().get(w).getAnswer().equals(""+item.getExtend().get(i).getChildren().get(w).getUserAnswer())){
                                reprotAnswerBean10.setIsTrue(1);
                            }else{
                                reprotAnswerBean10.setIsTrue(0);
                            }
                        }
                        reprotAnswerBean10.setNum(count);
                        reprotAnswerBean10.setAnswerIndex(Integer.parseInt(item.getExtend().get(i).getChildren().get(w).getUserAnswer()));
                        if(type==0||type==1){
                            reprotAnswerBeans.add(reprotAnswerBean10);
                        }else{
                            if(reprotAnswerBean10.getIsTrue()==0){
                                reprotAnswerBeans.add(reprotAnswerBean10);
                            }
                        }
                        count++;
                    }
                    break;
            }
        }
        // A new cell adapter is made on every bind, so the grid always reflects the beans built
        // just above.
        final MockResultCardCateAdapter adapter = new MockResultCardCateAdapter(context, reprotAnswerBeans);
        rv.setAdapter(adapter);
        rv.setLayoutManager(layoutManager);

        // The position given here comes from the cell adapter, and the entry is looked up in the
        // same reprotAnswerBeans list that the grid shows.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In type 0 nothing is reported on tap, which matches that mode storing no
                // navigation index.
                if(type==1){
                    // Reports the entry's testType, group flag, analysis index and child index,
                    // with the mode as the last argument.
                    mBackIndexListener.onBackIndexClick(reprotAnswerBeans.get(position+1).getTestType(),reprotAnswerBeans.get(position+1).getIsGroup(),reprotAnswerBeans.get(position+1).getFragmentAlaysisIndex(),reprotAnswerBeans.get(position+1).getFragmentAlaysisChildIndex(),type);
                }else if(type==2){
                    // Same call as type 1, but the third argument is the error index stored in
                    // type 2.
                    mBackIndexListener.onBackIndexClick(reprotAnswerBeans.get(position+1).getTestType(),reprotAnswerBeans.get(position+1).getIsGroup(),reprotAnswerBeans.get(position+1).getFragmentErrorIndex(),reprotAnswerBeans.get(position+1).getFragmentAlaysisChildIndex(),type);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, TestPagerChildExtend item) {
        // Every section uses the same header layout, which must contain the title and the
        // RecyclerView ids that convert looks up.
        return R.layout.item_mock_result_card_header;
    }

    public interface BackIndexListener {
        /**
         * testType is the question's tixing, isgroup is 1 for group children, index is the
         * analysis or error index according to type, and childindex is only set for group
         * children.
         */
        void onBackIndexClick(int testType, int isgroup, int index, int childindex,int type);
    }
}

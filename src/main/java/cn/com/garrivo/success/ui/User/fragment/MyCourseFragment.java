/*
 * Shows the user's courses in a paged list, with a search and filter header above the rows. Each
 * query posts to "index/Suit/stutendShow". It sends either the filter values (page, course type
 * argument, price, progress) or the typed search words, and every reply goes to a
 * CourseDataListener that fills the shared lists. page, isSearch and searchWords decide what
 * onLoadMore asks for next. Load-more, a keyboard search, a filter submit and a successful delete
 * all change that state before they request data. A long press can open a two-step delete that
 * posts "index/Suit/rmCourse" and reloads from page 1. Clicks on the search field and on the
 * filter image pass through SingleClickAspect, and closures call the static click bodies.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.course.MyCourseBean;
import cn.com.garrivo.success.bean.course.MyCourseList;
import cn.com.garrivo.success.ui.Lesson.CourseInfoActivity;
import cn.com.garrivo.success.ui.Living.RecordLiveActivity;
import cn.com.garrivo.success.ui.User.Adapter.PlanCourseAdapter;
import cn.com.garrivo.success.view.Dialog.DelCourseDialog;
import cn.com.garrivo.success.view.PopWindows.SelectStudyPopupWindow;
import cn.leo.click.SingleClickAspect;

import com.longsh.optionframelibrary.OptionCenterDialog;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyCourseFragment extends BaseFragment implements SuperRecyclerView.LoadingListener,
        SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener {
    // Join point descriptions for the clicks routed through SingleClickAspect
    private static final JoinPoint.StaticPart searchClickPart;
    private static final JoinPoint.StaticPart viewClickedPart;

    static {
        // Each static part describes the method the aspect sees. The first names the anonymous
        // search-field listener class MyCourseFragment$1, and the second names the holder's
        // onViewClicked.
        Factory factory = new Factory("MyCourseFragment.java", MyCourseFragment.class);
        searchClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.fragment.MyCourseFragment$1",
                        "android.view.View", "v", "", "void"), 116);
        Factory holderFactory = new Factory("MyCourseFragment.java", SearchHeadViewHolder.class);
        viewClickedPart = holderFactory.makeSJP("method-execution",
                holderFactory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.User.fragment.MyCourseFragment$SearchHeadViewHolder", "", "", "",
                        "void"), 347);
    }

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.my_course_recyclerview)
    SuperRecyclerView mLearingList;
    SearchHeadViewHolder searchHeadViewHolder;
    /**
     * Backing list shared with the adapter. CourseDataListener clears it and appends to it, and
     * the click and long-click handlers index into it by position.
     */
    private List<MyCourseBean> lists;
    private PlanCourseAdapter planCourseAdapter;
    private int nowScrollHeight;
    private SelectStudyPopupWindow mPopWindow;
    /**
     * Page number, starting at 1, sent as "p". onLoadMore raises it; a new search, a filter submit
     * or a successful delete resets it to 1; a failed request past page 1 steps it back.
     */
    int page = 1;
    /**
     * Read from the "type" argument, default 0, and sent as "course" by initData.
     */
    int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        lists = new ArrayList<>();
        mAccountManager = AccountManager.getInstance(getActivity());
        mApiClient = ApiClient.getInstance(getActivity());
        // Requires arguments on the fragment, because getArguments() returns null when none were
        // set and this call would then throw.
        type = getArguments().getInt("type", 0);
        // The holder inflates its header through getActivity(), so it is built here, after attach
        // and before its view is added to the adapter.
        searchHeadViewHolder = new SearchHeadViewHolder();
        searchHeadViewHolder.mHeaderMyCourseSearchEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click body runs through SingleClickAspect's around advice
                try {
                    // The join point carries the listener as both this and target, along with the
                    // clicked view. state holds what SearchClickClosure later passes to
                    // onSearchClick_aroundBody0.
                    JoinPoint point = Factory.makeJP(searchClickPart, this, this, v);
                    SingleClickAspect aspect = SingleClickAspect.aspectOf();
                    Object[] state = {MyCourseFragment.this, v, point};
                    // The click body runs only when the aspect invokes the closure's run.
                    aspect.aroundJoinPoint(new SearchClickClosure(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    // rethrow lets a checked Throwable from the aspect escape onClick, which
                    // declares none.
                    throw rethrow(throwable);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mLearingList.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, so new pages come only from load-more at the end of the list,
        // which calls onLoadMore.
        mLearingList.setRefreshEnabled(false);
        mLearingList.setLoadMoreEnabled(true);
        mLearingList.setLoadingListener(this);

        planCourseAdapter = new PlanCourseAdapter(getActivity(), lists);
        // The search header becomes the adapter's first row.
        planCourseAdapter.addHeaderView(searchHeadViewHolder.headView);
        mLearingList.setAdapter(planCourseAdapter);

        planCourseAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Course type 1 opens CourseInfoActivity with the id, title and thumbnail. Type 2
                // opens RecordLiveActivity with only the id and title. Any other type does
                // nothing.
                if ((position >= 0)) {
                    if (lists.get(position).getCourse_type() == 1) {
                        startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                                .putExtra("id", lists.get(position).getCourse_suit_id() + "")
                                .putExtra("title", lists.get(position).getCourse_name())
                                .putExtra("thumb", lists.get(position).getCourse_src())
                        );
                    } else if (lists.get(position).getCourse_type() == 2) {
                        startActivity(new Intent(getActivity(), RecordLiveActivity.class)
                                .putExtra("id", lists.get(position).getCourse_suit_id() + "")
                                .putExtra("title", lists.get(position).getCourse_name())
                        );
                    }
                }
            }
        });
        planCourseAdapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if ((position >= 0)) {
                    // The delete choice depends on the course flags. With course_isshow 1, mode 1
                    // is offered only for a course that is expired or off the shelf. Otherwise a
                    // paid course (isfree 0) gets mode 2, and a free one gets mode 1 only when it
                    // is expired or off the shelf. Example: isshow 0 and isfree 0 gives
                    // delCourse(2, position).
                    if (lists.get(position).getCourse_isshow() == 1) {
                        if (lists.get(position).getCourse_isexpiry() == 1 || lists.get(position).getCourse_isshelf() == 1)
                            delCourse(1, position);
                    } else {
                        if (lists.get(position).getCourse_isfree() == 0) {
                            delCourse(2, position);
                            return;
                        } else {
                            if (lists.get(position).getCourse_isexpiry() == 1 || lists.get(position).getCourse_isshelf() == 1) {
                                delCourse(1, position);
                                return;
                            }
                        }
                    }
                }
            }
        });
        // Routes the keyboard's search action to onEditorAction.
        searchHeadViewHolder.mHeaderMyCourseSearchEdittext.setOnEditorActionListener(this);
        // First load, sent with page 1 and every filter at 0.
        initData(true);
        return view;
    }

    /**
     * Search-field click body, run by SearchClickClosure. It makes the field focusable, focuses it
     * and shows the soft keyboard for it.
     */
    static void onSearchClick_aroundBody0(MyCourseFragment fragment, View view, JoinPoint point) {
        fragment.searchHeadViewHolder.mHeaderMyCourseSearchEdittext.setFocusable(true);
        fragment.searchHeadViewHolder.mHeaderMyCourseSearchEdittext.setFocusableInTouchMode(true);
        fragment.searchHeadViewHolder.mHeaderMyCourseSearchEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragment.searchHeadViewHolder.mHeaderMyCourseSearchEdittext, 0);
    }

    /**
     * This is the filter-button body, run by ViewClickedClosure. The popup opens with the current
     * filter values. Submitting stores the new values, leaves the search and reloads from page 1.
     */
    static void showPopWindow(SearchHeadViewHolder holder, JoinPoint point) {
        // getFragment returns the enclosing fragment, which gives this static body access to the
        // fragment's filter fields and page state.
        final MyCourseFragment fragment = holder.getFragment();
        fragment.mPopWindow = new SelectStudyPopupWindow(fragment.getActivity(), fragment.mPrice, fragment.mType, fragment.mProgress, new SelectStudyPopupWindow.onSubmitListener() {
            @Override
            public void onSubmitClick(int mPriceType, int mCourseType, int mProgress) {
                fragment.mPrice = mPriceType;
                fragment.mProgress = mProgress;
                fragment.mType = mCourseType;
                fragment.page = 1;
                fragment.isSearch = false;
                fragment.initData(true);
            }
        });
        // The host activity's layout must contain activity_my_course. The popup is shown at right
        // gravity with no offset.
        fragment.mPopWindow.showAtLocation((View) fragment.getActivity().findViewById(R.id.activity_my_course), Gravity.RIGHT, 0, 0);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so the original Throwable is thrown
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

    /**
     * Filter values from the popup. All three start at 0 and are replaced together on submit.
     */
    int mPrice = 0;
    int mProgress = 0;
    int mType = 0;

    /**
     * Posts the filter query for the current page and sends the reply to a new CourseDataListener.
     * For example, page 1, type 0 and the default filters send p=1, course=0, price=0, progress=0.
     * The search words are never included.
     */
    public void initData(boolean isShowLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("p", page + "");
        map.put("course", type + "");
        map.put("price", mPrice + "");
        map.put("progress", mProgress + "");
        // provider ties the request to the lifecycle created from this fragment.
        mApiClient.PostBean(provider, 3, "index/Suit/stutendShow", map, MyCourseList.class, new CourseDataListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the mLearingList binding made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Two-step confirmation. An option dialog shows a single delete entry, and tapping it opens
     * DelCourseDialog. Submitting there posts rmCourse, and ApiStatusListener reloads the list
     * after a success.
     */
    public void delCourse(int type, final int position) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("删除课程");
        final OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
        optionCenterDialog.show(getActivity(), arrayList);
        optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                final DelCourseDialog mdialog = new DelCourseDialog(getActivity());
                mdialog.setOnSubmitClickListener(new DelCourseDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick() {
                        Map<String, String> map = new HashMap<>();
                        // lists is read at submit time, using the position captured at the long
                        // press.
                        map.put("course_id", lists.get(position).getCourse_suit_id() + "");
                        map.put("course_type", lists.get(position).getCourse_type() + "");
                        mApiClient.postData(provider, 3, "index/Suit/rmCourse", map, ApiStatus.class, new ApiStatusListener());
                    }
                });
                mdialog.showDialog();
                // The option dialog closes once the confirmation dialog is showing.
                optionCenterDialog.dismiss();
            }
        });

    }


    /**
     * Left empty because refresh is turned off on the list. The SwipeRefreshLayout listener still
     * needs the method.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // page advances before the request, and a failure steps it back in CourseDataListener. In
        // search mode only words and p are sent, for example words=math, p=2, and the filters are
        // left out.
        page++;
        if (isSearch) {
            Map<String, String> map = new HashMap<>();
            map.put("words", searchWords);
            map.put("p", page + "");
            mApiClient.PostBean(provider, 3, "index/Suit/stutendShow", map, MyCourseList.class, new CourseDataListener());
            return;
        }
        initData(false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; other actions return false so default
        // handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) searchHeadViewHolder.mHeaderMyCourseSearchEdittext.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard using the window token of the activity's currently focused view.
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            String name = searchHeadViewHolder.mHeaderMyCourseSearchEdittext.getText().toString();
            // Empty text only hides the keyboard and keeps the current mode. Nonempty text
            // switches to search mode, saves the words for load-more and restarts at page 1.
            if (!TextUtils.isEmpty(name)) {
                isSearch = true;
                searchWords = name;
                Map<String, String> map = new HashMap<>();
                map.put("words", name);
                page = 1;
                map.put("p", page + "");
                mApiClient.PostBean(provider, 3, "index/Suit/stutendShow", map, MyCourseList.class, new CourseDataListener());

            }
            return true;
        }
        return false;
    }


    /**
     * Both overrides defer to BaseFragment. CourseDataListener and ApiStatusListener send their
     * failures here.
     */
    @Override
    public void onApiError(String requestId, ApiError error) {
        super.onApiError(requestId, error);
    }

    @Override
    public void onException(String requestId, Exception exception) {
        super.onException(requestId, exception);
    }

    /**
     * Created when the fragment is constructed and passed with every request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Set by a nonempty keyboard search and cleared by a filter submit. onLoadMore uses it to
     * choose between the search query and the filter query.
     */
    private boolean isSearch = false;
    private String searchWords;

    /**
     * Handles every course-list reply, for first loads and load-more alike, and turns the shared
     * page value into list and paging state.
     */
    private class CourseDataListener implements ApiSuccessListener<MyCourseList> {

        @Override
        public void onComplete(String requestId, MyCourseList courseList) {
            mLearingList.completeLoadMore();
            // On page 1 the old rows are dropped and load-more is turned back on, so a new query
            // replaces the list instead of appending to it.
            if (page == 1 && !lists.isEmpty()) {
                lists.clear();
                mLearingList.setLoadMoreEnabled(true);
            }
            // Fewer than 10 rows on a later page ends paging; for example, page 3 returning 4 rows
            // disables load-more and shows the no-more state. A short first page leaves load-more
            // on.
            if (courseList.getCoures_info().size() < 10 && page != 1) {
                mLearingList.setLoadMoreEnabled(false);
                mLearingList.setNoMore(true);
            }
            lists.addAll(courseList.getCoures_info());
            planCourseAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String requestId, Exception e) {
            mLearingList.completeRefresh();
            mLearingList.completeLoadMore();
            // Undoes onLoadMore's increment so the next load-more asks for the same page again.
            // Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            MyCourseFragment.this.onException(requestId, e);
        }

        @Override
        public void onApiError(String requestId, ApiError apiError) {
            mLearingList.completeRefresh();
            mLearingList.completeLoadMore();
            if (page > 1) {
                page--;
            }
            MyCourseFragment.this.onApiError(requestId, apiError);
        }

    }

    /**
     * Only status 1 counts as a successful delete; any other status produces no message and no
     * reload.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String requestId, ApiStatus apiStatus) {
            if (apiStatus.status == 1) {
                Toast.makeText(getActivity(), "课程删除成功！", Toast.LENGTH_SHORT).show();
                page = 1;
                // Reloads through initData, so the filter query is sent, not the search words.
                initData(false);
            }
        }

        @Override
        public void onException(String requestId, Exception e) {
            MyCourseFragment.this.onException(requestId, e);
        }

        @Override
        public void onApiError(String requestId, ApiError apiError) {
            MyCourseFragment.this.onApiError(requestId, apiError);
        }
    }

    /**
     * Both are assigned in onCreateView.
     */
    private ApiClient mApiClient;
    private AccountManager mAccountManager;

    /**
     * Holds the list header, which contains the search field and the filter image. The constructor
     * inflates the header with no parent and binds it through ButterKnife, which fills both fields
     * and sends filter-image clicks to onViewClicked.
     */
    @SuppressWarnings("unused")
    public class SearchHeadViewHolder {
        @BindView(R.id.header_select_study_course)
        ImageView mHeaderSelectStudyCourse;
        @BindView(R.id.my_course_search_edittext)
        EditText mHeaderMyCourseSearchEdittext;
        private View headView;

        public SearchHeadViewHolder() {
            this.headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_my_course_search, null);
            ButterKnife.bind(this, headView);
        }

        public void update() {

        }

        @OnClick(R.id.header_select_study_course)
        public void onViewClicked() {
            // The click body runs through SingleClickAspect's around advice
            try {
                // The join point carries this holder as both this and target, with no arguments.
                // ViewClickedClosure unpacks state to call showPopWindow.
                JoinPoint point = Factory.makeJP(viewClickedPart, this, this);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new ViewClickedClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Lets a checked Throwable from the aspect leave a method that declares none.
                throw rethrow(throwable);
            }
        }

        /**
         * Lets the static showPopWindow reach the outer fragment from a holder.
         */
        private MyCourseFragment getFragment() {
            return MyCourseFragment.this;
        }
    }
}

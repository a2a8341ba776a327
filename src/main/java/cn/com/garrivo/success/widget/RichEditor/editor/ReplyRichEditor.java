/*
 * Runs a scrolling reply editor that holds a vertical list of text boxes, image blocks and small
 * "insert text" buttons, plus an optional voice row at the top. Images go in at the cursor of the
 * most recently focused text box, splitting its text around them, and a button is placed between
 * any two adjacent image blocks. Backspace at the start of a box deletes the image before it or
 * merges the box into the text box before it. A sort mode shrinks every block to one fixed height,
 * removes the buttons and lets ViewDragHelper drag image blocks between slots; leaving it rebuilds
 * the list in the new order and restores sizes. Every child the code creates gets an integer tag
 * from viewTagID, and the sort maps are keyed on those tags; buildEditData reads the children back
 * in order as SEditorData.
 */
package cn.com.garrivo.success.widget.RichEditor.editor;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.view.RichEditText;
import cn.leo.click.SingleClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 完成回复功能，管理图文编辑。
 */

public class ReplyRichEditor extends ScrollView implements SEditorDataI {

    /**
     * 默认图片高度
     */
    private final int DEFAULT_IMAGE_HEIGHT = dip2px(170);
    /**
     * 编辑状态下view 高度
     */
    private final int SIZE_REDUCE_VIEW = dip2px(75);
    /**
     * 最大图片数量
     */
    private static final int MAX_IMAGE_COUNT = 30;
    /**
     * 超出边界的偏移量，超出SIZE_REDUCE_VIEW * 0.3就自动滑动
     */
    private final int SCROLL_OFFSET = (int) (SIZE_REDUCE_VIEW * 0.3 );
    /**
     * 默认间距
     */
    private final int DEFAULT_MARGING = dip2px(15);
    /**
     * 默认滚动速度
     */
    private final int DEFAULT_SCROLL_SPEED = dip2px(15);

    /**
     * Next tag to hand out; each create method takes it and increments it, so tags stay unique
     * here and Integer.parseInt(getTag().toString()) can read them back.
     */
    private int viewTagID = 1;
    /**
     * 是否正在排序，默认为false
     */
    private boolean isSort;

    /**
     * Screen-y limits set by prepareSortConfig; a sort drag whose raw y goes above the top one or
     * below the bottom one starts edge auto-scroll.
     */
    private int containerTopVal;
    private int containerBottomVal;

    /**
     * Maps a child's tag to the top pixel of its slot in sort mode. Slot k starts at
     * DEFAULT_MARGING + k * (SIZE_REDUCE_VIEW + DEFAULT_MARGING), so at density 2 the tops are 30,
     * 210, 390.
     */
    private SparseArray<Integer> preSortPositionArray;
    /**
     * Maps a text box's tag to its height layout param before sorting, so resetChildLayoutParams
     * can give the box its height back afterwards.
     */
    private SparseArray<Integer> editTextHeightArray = new SparseArray<>();

    /**
     * 图片位置index array
     */
    private SparseIntArray indexArray = new SparseIntArray();

    /**
     * 是否正在自动滚动
     */
    private boolean isAutoScroll;
    /**
     * Context passed to the constructor, used when SmileUtils builds text and when addVoice builds
     * views.
     */
    private Context context;

    /**
     * The container of all editing children; it is also the parent that ViewDragHelper works on.
     */
    LinearLayout containerLayout;
    private LinearLayout parentLayout;
    private LayoutInflater inflater;
    private LayoutTransition mTransitioner; // 只在图片View添加或remove时，触发transition动画
    /**
     * Background of the first text box, saved so boxes get it back after sort mode swaps in
     * dashDrawable.
     */
    private Drawable editTextBackground;

    /**
     * Voice-row click listeners; either may be null, and each is checked before it is called.
     */
    SortRichEditor.onVoiceListener onVoiceListener;
    onVoiceCancleListener onVoiceCancleListener;

    /**
     * Icon inside the most recent voice row; each addVoice call replaces it, and getVoiceIg
     * returns it.
     */
    private ImageView voiceIg;
    /**
     * 最近获得焦点EditText
     */
    RichEditText lastFocusEdit;

    private View.OnKeyListener editTextKeyListener;
    private View.OnFocusChangeListener focusListener;
    private OnClickListener deleteListener;

    /**
     * Created on containerLayout at the end of the constructor; it only drags image blocks, and
     * only while sorting.
     */
    private ViewDragHelper viewDragHelper;

    /**
     * Raw screen y of the latest sort-mode move, compared against containerTopVal and
     * containerBottomVal.
     */
    private float currRawY;
    /**
     * Y of the last ACTION_DOWN on the scroll view, used to tell a scroll from a tap.
     */
    private float preY;

    /**
     * 边缘滚动间距向量
     */
    private int scrollVector;

    /**
     * A new single-thread executor is made on each auto-scroll start and shut down on stop, so at
     * most one tick task runs.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * One dashed-border drawable shared by every text box while sorting.
     */
    private final GradientDrawable dashDrawable;
    private SEImageLoader imageLoader;

    public ReplyRichEditor(Context context) {
        this(context, null);
    }

    public ReplyRichEditor(Context context, AttributeSet paramAttribute) {
        this(context, paramAttribute, 0);
    }

    /**
     * Java runs the field initializers that call dip2px after super(), so getContext() already
     * works there. Listeners are created first because createEditText in initContainerLayout
     * attaches them. The parent layout must exist before the divider and container go into it, and
     * the divider is added first so it sits above the container.
     */
    public ReplyRichEditor(Context context, AttributeSet paramAttribute, int paramInt) {
        super(context, paramAttribute, paramInt);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initListener();
        initParentLayout();
        initLineView();
        initContainerLayout();
        dashDrawable = new GradientDrawable();
        // Dashed stroke 1dp wide, with 4dp dashes and 3dp gaps, on a white fill.
        dashDrawable.setStroke(dip2px(1.0F), Color.parseColor("#4CA4E9"), dip2px(4.0F), dip2px(3.0F));
        dashDrawable.setColor(Color.parseColor("#ffffff"));
        imageLoader = SEImageLoader.getInstance(3, SEImageLoader.Type.LIFO);
        // ViewDragHelper divides its touch slop by the sensitivity, so 1.5 makes a drag start a
        // little sooner.
        viewDragHelper = ViewDragHelper.create(containerLayout, 1.5F, new ViewDragHelperCallBack());
    }

    /**
     * 添加线条
     */
    private void initLineView() {
        // A 1px grey divider inset by the default margin on both sides.
        View lineView = new View(this.getContext());
        lineView.setBackgroundColor(Color.parseColor("#dddddd"));
        LinearLayout.LayoutParams lineViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lineViewParams.leftMargin = DEFAULT_MARGING;
        lineViewParams.rightMargin = DEFAULT_MARGING;
        lineView.setLayoutParams(lineViewParams);
        parentLayout.addView(lineView);
    }

    /**
     * 初始化界面主体布局
     */
    private void initParentLayout() {
        // ScrollView takes only one direct child, so the divider and the container both hang under
        // this layout.
        parentLayout = new LinearLayout(getContext());
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        parentLayout.setLayoutParams(frameParams);
        addView(parentLayout);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Returning false lets the EditText still handle the key itself; the listener only adds
        // the cross-box behaviour in onBackspacePress.
        editTextKeyListener = new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    EditText edit = (EditText) v;
                    onBackspacePress(edit);
                }
                return false;
            }
        };

        // The close icon's parent is the image RelativeLayout built by createImageLayout.
        deleteListener = new OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View v) {
                RelativeLayout parentView = (RelativeLayout) v.getParent();
                onImageDeleteClick(parentView);
            }
        };

        // Any focus change on an image block hides the keyboard, whether focus is gained or lost.
        // A text box that gains focus becomes lastFocusEdit, the target for later inserts.
        focusListener = new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v instanceof RelativeLayout) {
                    processSoftKeyBoard(false);
                } else if (v instanceof RichEditText && hasFocus) {
                    lastFocusEdit = (RichEditText) v;
                }
            }
        };
    }

    /**
     * 初始化编辑框
     */
    private void initContainerLayout() {
        // The first text box gets WRAP_CONTENT as its stored height so that sorting before any
        // other box exists can still restore it.
        containerLayout = createContaniner();
        parentLayout.addView(containerLayout);
        RichEditText editText = createEditText("请输入帖子内容");
        editTextHeightArray.put(Integer.parseInt(editText.getTag().toString()), LayoutParams.WRAP_CONTENT);
        // createEditText set this box's background to transparent, and that is the drawable saved
        // here.
        editTextBackground = editText.getBackground();
        containerLayout.addView(editText);
        lastFocusEdit = editText;
    }

    /**
     * 停止自动滚动
     */
    private void stopOverEdgeAutoScroll() {
        // shutdownNow stops future ticks, but a scroll already posted to the UI thread can still
        // run once.
        if (isAutoScroll) {
            scheduledExecutorService.shutdownNow();
            isAutoScroll = false;
        }
    }

    /**
     * 开始自动滚动，每隔15毫秒滚动一次
     */
    private void startOverEdgeAutoScroll() {
        // The guard means a second call while running only changes scrollVector. Each tick reads
        // the field anew, so going from the bottom edge to the top edge reverses direction without
        // a restart.
        if (!isAutoScroll) {
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                                                             @Override
                                                             public void run() {
                                                                 // scrollBy has to run on the UI thread, so each
                                                                 // executor tick posts the scroll instead of doing it
                                                                 // itself.
                                                                 ReplyRichEditor.this.post(new Runnable() {
                                                                     @Override
                                                                     public void run() {
                                                                         ReplyRichEditor.this.scrollBy(0, scrollVector);
                                                                     }
                                                                 });
                                                             }
                                                         }, 0, 15, TimeUnit.MILLISECONDS
            );
            isAutoScroll = true;
        }
    }

    /**
     * Builds the container with touch overrides that route events through ViewDragHelper and run
     * edge auto-scroll while sorting.
     */
    private LinearLayout createContaniner() {
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        LinearLayout layout = new LinearLayout(getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // Interception is left to ViewDragHelper, which captures a child only when
                // tryCaptureView allows it.
                return viewDragHelper.shouldInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // The event always goes to ViewDragHelper first, so dragging and edge scrolling
                // work together.
                viewDragHelper.processTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Example with bounds 267 and 1633: a finger at raw y 1700 scrolls down by
                        // DEFAULT_SCROLL_SPEED each tick, at 100 it scrolls up, and back between
                        // the bounds it stops.
                        if (isSort) {
                            currRawY = event.getRawY();
                            if (currRawY > containerBottomVal) {// 到底部
                                scrollVector = DEFAULT_SCROLL_SPEED;
                                startOverEdgeAutoScroll();
                            } else if (currRawY < containerTopVal) {// 到顶部
                                scrollVector = -DEFAULT_SCROLL_SPEED;
                                startOverEdgeAutoScroll();
                            } else {
                                stopOverEdgeAutoScroll();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        stopOverEdgeAutoScroll();
                        break;
                }
                // Consuming every event keeps the move and up events coming to this container.
                return true;
            }

            // While sorting, the ScrollView is told not to intercept, so vertical moves drag the
            // image instead of scrolling the page. Scrolling then comes only from edge
            // auto-scroll.
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (isSort) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // 允许父ScrollView拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return super.dispatchTouchEvent(ev);
            }

        };
        // The top padding equals DEFAULT_MARGING, which matches the first slot top that
        // prepareSortUI assigns.
        layout.setPadding(0, DEFAULT_MARGING, 0, DEFAULT_MARGING);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setLayoutParams(frameParams);
        setupLayoutTransitions(layout);
        return layout;
    }

    /**
     * 重设孩子布局参数
     */
    private ViewGroup.LayoutParams resetChildLayoutParams(View child) {
        // Undoes the sort-mode sizing. Image blocks get DEFAULT_IMAGE_HEIGHT, not the height they
        // were inserted with. Text boxes become focusable again, get the saved background and
        // their stored height, and lastFocusEdit takes focus back.
        ViewGroup.LayoutParams originParams = child.getLayoutParams();
        // 图片类型
        if (child instanceof RelativeLayout) {
            originParams.height = DEFAULT_IMAGE_HEIGHT;
        }
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            if (editText == lastFocusEdit) {
                editText.requestFocus();
            }
            editText.setBackgroundDrawable(editTextBackground);
            // The height comes from editTextHeightArray, which prepareSortUI or
            // initContainerLayout filled for this tag.
            originParams.height = editTextHeightArray.get(Integer.parseInt(editText.getTag().toString()));
        }
        return originParams;
    }

    /**
     * 切换排序状态
     */
    public boolean sort() {
        // Turning the layout transition off around the switch keeps the mass resize and the
        // removals from animating; it is put back before returning the new state.
        isSort = !isSort;
        containerLayout.setLayoutTransition(null);
        if (isSort) {
            prepareSortUI();
            prepareSortConfig();
            processSoftKeyBoard(false);
        } else {
            endSortUI();
        }
        containerLayout.setLayoutTransition(mTransitioner);
        return isSort;
    }

    /**
     * 排序状态
     */
    public boolean isSort() {
        return isSort;
    }

    /**
     * 准备给containerLayout建立虚线框
     */
    private void prepareSortUI() {
        // Saves each text box's height, shrinks every non-button child to SIZE_REDUCE_VIEW and
        // records its slot top by tag. Image blocks lose their close icon and focus, and text
        // boxes get the dashed border.
        int childCount = containerLayout.getChildCount();
        if (childCount != 0) {
            if (preSortPositionArray == null) {// first
                preSortPositionArray = new SparseArray<>();
            } else {
                preSortPositionArray.clear();
            }
        }
        int preChildTag = 0;
        int tempPosition = 0;
        List<View> textEditTextViews = null; // 待移除的插入文本按钮
        View textChild;
        for (int index = 0; index < childCount; index++) {
            textChild = containerLayout.getChildAt(index);
            // Insert-text buttons are only collected here and removed after the loop, because
            // removing them during the index walk would shift the later indices.
            if (textChild instanceof ImageView) {
                if (textEditTextViews == null) {
                    textEditTextViews = new ArrayList<>();
                }
                textEditTextViews.add(textChild);
            } else {
                // Child 1 of an image block is its close icon, as built by createImageLayout.
                if (textChild instanceof RelativeLayout) {
                    RelativeLayout childLayout = (RelativeLayout) textChild;
                    childLayout.getChildAt(1).setVisibility(View.GONE);
                    setFocusOnView(childLayout, false);
                }
                // The child's tag is the key for both position maps.
                int currChildTag = Integer.parseInt(textChild.getTag().toString());
                ViewGroup.LayoutParams layoutParams = textChild.getLayoutParams();
                // tempPosition holds the old height for a moment, for storing the text box height,
                // before it is reused for the slot top.
                tempPosition = layoutParams.height;
                if (textChild instanceof  EditText) {
                    EditText childEdt = (EditText) textChild;
                    editTextHeightArray.put(currChildTag, tempPosition);
                    childEdt.setFocusable(false);
                    childEdt.setBackgroundDrawable(dashDrawable);
                }
                layoutParams.height = SIZE_REDUCE_VIEW;
                textChild.setLayoutParams(layoutParams);
                // Each slot top is the previous child's top plus one reduced height and one
                // margin. For example, with margin 30 and reduced height 150, the second child
                // gets 30 + 150 + 30 = 210.
                if (index == 0) {
                    tempPosition = DEFAULT_MARGING;
                } else {
                    tempPosition = preSortPositionArray.get(preChildTag) + SIZE_REDUCE_VIEW + DEFAULT_MARGING;
                }
                preSortPositionArray.put(currChildTag, tempPosition);
                preChildTag = currChildTag;
            }
        }
        if (textEditTextViews != null) {
            for (View imageView : textEditTextViews) {
                containerLayout.removeView(imageView);
            }
        }
    }

    /**
     * 排序结束
     */
    private void endSortUI() {
        // Leaves sort mode. If a drag reordered things, the children are rebuilt in slot order; if
        // not, they are restored where they are. Either way a button goes between adjacent image
        // blocks, and the list is made to end with a text box.
        int ChildCount = containerLayout.getChildCount();
        View lastView;
        View currView;
        View rLayout;
        int size = ChildCount - 1;
        // indexArray covers every child only after resetChildPostion has run for a swap, because
        // prepareSortConfig clears it at the start of each sort.
        if (indexArray.size() == ChildCount) {
            View child;
            View[] views = new View[ChildCount];
            // indexArray maps a current child index to its slot index, so the child at index k is
            // placed at position i of the new order.
            for (int k = 0; k < ChildCount && indexArray.size() == ChildCount; k++) {
                child = containerLayout.getChildAt(k);
                int i = indexArray.get(k);
                views[i] = child;
            }
            // Walks the new order and adds a fresh insert-text button between two consecutive
            // image blocks.
            List<View> newViews = new ArrayList<>();
            View firstView = views[0];// 第一个view
            lastView = firstView;
            newViews.add(lastView);
            int l = 1;
            while (l < ChildCount) {
                currView = views[l];
                if (lastView instanceof RelativeLayout && currView instanceof RelativeLayout) {
                    newViews.add(createInsertEditTextImageView());
                }
                newViews.add(currView);
                lastView = currView;
                l++;
            }
            // All children are removed and added back in the new order, with close icons, focus
            // and heights restored on the way.
            containerLayout.removeAllViews();
            for (View newView : newViews) {
                rLayout = newView;
                if (rLayout instanceof RelativeLayout) {
                    //显示删除按钮
                    ((RelativeLayout) rLayout).getChildAt(1).setVisibility(View.VISIBLE);
                    setFocusOnView(rLayout, true);
                }
                rLayout.setLayoutParams(resetChildLayoutParams(rLayout));
                containerLayout.addView(rLayout);
            }
        } else {
            // No reorder happened. The last child is restored first because the loop below starts
            // at the second-to-last.
            lastView = containerLayout.getChildAt(ChildCount - 1);
            lastView.setLayoutParams(resetChildLayoutParams(lastView));
            // Going backwards means a button inserted at i + 1 does not shift the indices still to
            // visit.
            for (int i = size - 1; i >= 0; i--) {
                currView = containerLayout.getChildAt(i);
                rLayout = null;
                if (currView instanceof RelativeLayout) {
                    rLayout = currView;
                    ((RelativeLayout) rLayout).getChildAt(1).setVisibility(View.VISIBLE);
                    setFocusOnView(rLayout, true);
                }
                //避免出现图片视图连续的问题
                if (lastView instanceof RelativeLayout && rLayout != null) {
                    // lastView is the child that was just after currView, so the button lands
                    // between two image blocks.
                    insertEditTextImageView(i + 1);
                }
                currView.setLayoutParams(resetChildLayoutParams(currView));
                lastView = currView;
            }
        }

        // 保证最后一个是输入框
        int lastIndex = containerLayout.getChildCount() - 1;
        // Makes sure a text box is last, so there is always a place to type after the final image.
        if (!(containerLayout.getChildAt(lastIndex) instanceof  EditText)) {
            insertEditTextAtIndex(lastIndex + 1, "");
        }
    }

    /**
     * 处理软键盘backSpace回退事件
     */
    private void onBackspacePress(EditText editText) {
        // Only a backspace with the selection starting at 0 reaches across to the item before this
        // box.
        if (editText.getSelectionStart() == 0) {
            // editIndex - 1 is -1 for the first box, and getChildAt then returns null, which the
            // check below skips.
            int editIndex = containerLayout.indexOfChild(editText);
            View preView = containerLayout.getChildAt(editIndex - 1);
            if (preView != null) {
                // An image block or button before the box goes to onImageDeleteClick, which also
                // drops the button next to an image.
                if (preView instanceof RelativeLayout || preView instanceof ImageView) {
                    onImageDeleteClick(preView);
                } else if (preView instanceof EditText) {
                    String str1 = editText.getText().toString();
                    RichEditText preEditText = (RichEditText) preView;
                    String str2 = preEditText.getText().toString();

                    // The transition is off for the removal so the merged box does not animate
                    // out.
                    containerLayout.setLayoutTransition(null);
                    containerLayout.removeView(editText);
                    containerLayout.setLayoutTransition(mTransitioner);

                    preEditText.setText(str2 + str1);
                    preEditText.requestFocus();
                    preEditText.setSelection(str2.length(), str2.length());
                    lastFocusEdit = preEditText;
                }
            }
        }
    }

    /**
     * 删除图片
     */
    final void onImageDeleteClick(View view) {
        // Taps are ignored while a layout animation runs. An insert-text button next to the block,
        // checked before it first and then after it, is removed with the block so no stray button
        // stays behind.
        if (!mTransitioner.isRunning()) {
            int curIndex = containerLayout.indexOfChild(view);
            View sideView;
            // Example: in [text, image, button, image], deleting the image at 1 finds text before
            // it, checks index 2, finds the button, and removes both.
            if (curIndex == 0) {
                sideView = containerLayout.getChildAt(curIndex + 1);
            } else {
                sideView = containerLayout.getChildAt(curIndex - 1);
                if (!(sideView instanceof ImageView)) {
                    sideView = containerLayout.getChildAt(curIndex + 1);
                }
            }
            // Only an ImageView neighbour, which is an insert-text button, is removed; a text box
            // next to it stays.
            if (sideView instanceof ImageView) {
                containerLayout.removeView(sideView);
            }
            containerLayout.removeView(view);
        }
    }

    /**
     * 生成插入文本按钮
     */
    private ImageView createInsertEditTextImageView() {
        // Builds the button that sits between two image blocks. Tapping it replaces the button
        // with an empty focused text box and shows the keyboard.
        ImageView imageView = new ImageView(getContext());
        imageView.setTag(viewTagID++);
        imageView.setImageResource(R.mipmap.icon_add_text);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setClickable(true);
        imageView.setOnClickListener(new OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View v) {
                // The index is looked up at tap time because the button may have moved since it
                // was created.
                int index = containerLayout.indexOfChild(imageView);
                containerLayout.removeView(imageView);
                RichEditText edit = insertEditTextAtIndex(index, "");
                edit.setFocusable(true);
                edit.setFocusableInTouchMode(true);
                edit.requestFocus();
                lastFocusEdit = edit;
                processSoftKeyBoard(true);
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DEFAULT_MARGING;
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * 生成文本输入框
     */
    private RichEditText createEditText(String hint) {
        // The box is an SEDeletableEditText held as a RichEditText. It gets its own tag and shares
        // the key and focus listeners.
        RichEditText editText = new SEDeletableEditText(getContext());
        editText.setTag(viewTagID++);
        editText.setHint(hint);
        editText.setGravity(Gravity.TOP);
        editText.setCursorVisible(true);
        editText.setBackgroundResource(android.R.color.transparent);
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setTextSize(14);
        editText.setOnKeyListener(editTextKeyListener);
        editText.setOnFocusChangeListener(focusListener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DEFAULT_MARGING;
        params.leftMargin = DEFAULT_MARGING;
        params.rightMargin = DEFAULT_MARGING;
        editText.setLayoutParams(params);
        return editText;
    }

    /**
     * 生成默认图片
     */
    private RelativeLayout createImageLayout(int hv) {
        // Builds an image block of height hv: child 0 is the picture and child 1 the close icon.
        // Other methods rely on those indices, reading the path from child 0 and hiding or showing
        // child 1.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ImageView sizeImageView = new ImageView(getContext());
        sizeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        sizeImageView.setLayoutParams(imageParams);
        //设置默认加载图
        sizeImageView.setImageResource(R.mipmap.icon_empty_photo);
        RelativeLayout.LayoutParams paramsImg = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsImg.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramsImg.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramsImg.setMargins(0, dip2px(10), dip2px(10), 0);
        ImageView closeImageView = new ImageView(getContext());
        closeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        closeImageView.setImageResource(R.mipmap.icon_delete);
        closeImageView.setLayoutParams(paramsImg);

        // The block is made focusable so that focusListener hides the keyboard when it is touched.
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.addView(sizeImageView);
        layout.addView(closeImageView);
        layout.setTag(viewTagID++);
        setFocusOnView(layout, true);

        // The close icon carries the block's tag, and its click listener deletes its parent block.
        closeImageView.setTag(layout.getTag());
        closeImageView.setOnClickListener(deleteListener);
        LinearLayout.LayoutParams rlParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, hv);
        rlParams.bottomMargin = DEFAULT_MARGING;
        rlParams.leftMargin = DEFAULT_MARGING;
        rlParams.rightMargin = DEFAULT_MARGING;
        layout.setLayoutParams(rlParams);
        return layout;
    }

    /**
     * view选中状态下监听器设置
     *
     * @param view
     * @param focus
     */
    private void setFocusOnView(View view, boolean focus) {
        // Focus listening is attached only when the view is focusable, so disabled blocks also
        // stop hiding the keyboard.
        view.setClickable(focus);
        view.setFocusable(focus);
        view.setFocusableInTouchMode(focus);
        if (focus) {
            view.setOnFocusChangeListener(focusListener);
        } else {
            view.setOnFocusChangeListener(null);
        }
    }

    private void prepareAddImage() {
        // With only the starting box present, its placeholder hint is cleared once content is
        // added around it.
        View child = containerLayout.getChildAt(0);
        if (containerLayout.getChildCount() == 1 && child == lastFocusEdit) {
            lastFocusEdit = (RichEditText) child;
            lastFocusEdit.setHint("");
        }
        // Inserting while sorting first leaves sort mode, so the new image goes into normal
        // layout.
        if (isSort) {
            isSort = false;
            endSortUI();
            containerLayout.setLayoutTransition(mTransitioner);
        }
    }

    /**
     * 插入图片
     *
     * @param imagePath
     */
    private void insertImage(String imagePath) {
        // Splits lastFocusEdit at the cursor. Text before the cursor stays, text after moves to a
        // new box, and the image goes between them. Both parts are trimmed. For example,
        // "hello|world" becomes box "hello", the image, then box "world".
        String preEditContent = lastFocusEdit.getText().toString();
        int cursorSelectionStart = lastFocusEdit.getSelectionStart();
        String preContent = preEditContent.substring(0, cursorSelectionStart).trim();
        int currIndex = containerLayout.indexOfChild(lastFocusEdit);

        // With nothing before the cursor, the image goes at the box's own index, above the box.
        if (preEditContent.length() == 0 || preContent.length() == 0) { // EditText为空,不能分割
            insertImageViewAtIndex(currIndex, imagePath, false);
        } else { // 分割EditText
            Spannable mSpannable = SmileUtils.getSmiledText(context, preContent);
            lastFocusEdit.setText(mSpannable, TextView.BufferType.SPANNABLE);
            String afterStr = preEditContent.substring(cursorSelectionStart).trim();
            // A new box after the image is made when this box was last or text follows the cursor;
            // otherwise the next existing item simply follows the image.
            if (containerLayout.getChildCount() - 1 == currIndex || afterStr.length() > 0) {
                lastFocusEdit = insertEditTextAtIndex(currIndex + 1, afterStr);
                lastFocusEdit.requestFocus();
                lastFocusEdit.setSelection(0);
            }
            insertImageViewAtIndex(currIndex + 1, imagePath, false);
        }
        // 隐藏软键盘
        processSoftKeyBoard(false);

    }

    /**
     * 插入多张图片
     */
    private void insertBatchImage(List<String> pathList) {
        // Each image goes in at lastFocusEdit's current index, pushing the box down, so the images
        // end up above it in list order.
        for (int i = 0; i < pathList.size(); i++) {
            String path = pathList.get(i);
            // The index is looked up again on each pass because every insert moves the box down by
            // at least one.
            int curIndex = containerLayout.indexOfChild(lastFocusEdit);
            insertImageViewAtIndex(curIndex, path, true);
        }
    }

    /**
     * 隐藏或显示软键盘
     *
     * @param isShowing
     */
    public void processSoftKeyBoard(boolean isShowing) {
        // Both branches act on lastFocusEdit, through its window token when hiding.
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShowing) {
            imm.showSoftInput(lastFocusEdit, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(lastFocusEdit.getWindowToken(), 0);
        }
    }

    /**
     * Inserts a new insert-text button at the given position.
     */
    private void insertEditTextImageView(int index) {
        ImageView imageView = createInsertEditTextImageView();
        containerLayout.addView(imageView, index);
    }

    /**
     * 在特定位置插入EditText
     *
     * @param index   位置
     * @param editStr EditText显示的文字
     * @return 对应的EditText
     */
    final RichEditText insertEditTextAtIndex(final int index, String editStr) {
        // The text goes through SmileUtils, and the transition is off so the new box appears
        // without animation.
        RichEditText editText2 = createEditText("");
        editText2.setText(SmileUtils.getSmiledText(context, editStr), TextView.BufferType.SPANNABLE);
        containerLayout.setLayoutTransition(null);
        containerLayout.addView(editText2, index);
        containerLayout.setLayoutTransition(mTransitioner);
        return editText2;
    }

    private void insertImageViewAtIndex(final int index, String imagePath, boolean isBatch) {

        // 避免图片视图相邻，中间插入文本按钮
        int tempIndex = index;
        // Keeps image blocks apart. An image block at the index gets a button in front of it, and
        // an image block before the index gets a button after it, with the new image placed after
        // that button. Example: in [A, B] inserting at 1 gives [A, btn, new, btn, B], with
        // tempIndex 2.
        if (index > 0) {
            View child = containerLayout.getChildAt(index);
            if (child instanceof RelativeLayout) {
                insertEditTextImageView(index);
            }
            child = containerLayout.getChildAt(index - 1);
            if (child instanceof RelativeLayout) {
                insertEditTextImageView(index);
                tempIndex += 1;
            }
        }

        // 生成新的ImageView
        Bitmap bmp = getScaledBitmap(imagePath, getWidth() - DEFAULT_MARGING * 2);
        // The block height keeps the picture's aspect ratio at content width, rounded up: content
        // width 1020 and a 510x340 bitmap give 680. Only the ratio of the drawable's sizes
        // matters, and the view must already be laid out so getWidth is non-zero.
        Drawable drawable = new BitmapDrawable(bmp);
        double h = Math.ceil((float) (getWidth() - DEFAULT_MARGING * 2) * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        int maxheight = (int) h;
        final RelativeLayout imageLayout = createImageLayout(maxheight);

        final ImageView sizeImageView = (ImageView) imageLayout.getChildAt(0);
        // The picture view's tag holds the file path, which buildEditData and isContentEmpty read
        // back.
        sizeImageView.setTag(imagePath);
        final PointF point = new PointF();
        point.x = getWidth() - DEFAULT_MARGING * 2;
        point.y = DEFAULT_IMAGE_HEIGHT;
        // Glide shows the already decoded bitmap.
        GlideApp.with(BaseAPP.app).load(bmp).dontAnimate().into(sizeImageView);
        // finalIndex is fixed now, so the delayed single add uses the position worked out before
        // the delay. Batch adds happen at once so the next batch pass sees the new child when it
        // looks up the index.
        final int finalIndex = tempIndex;
        if (isBatch) {
            containerLayout.addView(imageLayout, finalIndex);
        } else {
            //延迟添加
            containerLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    containerLayout.addView(imageLayout, finalIndex);
                }
            }, 200);
        }
    }

    /**
     * Creates the 300ms transition kept in mTransitioner, which other methods switch off and on
     * around structural changes.
     */
    private void setupLayoutTransitions(LinearLayout layout) {
        mTransitioner = new LayoutTransition();
        layout.setLayoutTransition(mTransitioner);
        mTransitioner.setDuration(300);
    }

    /**
     * Rounds to the nearest pixel: 15dp at density 2.625 gives 39.375 + 0.5, which truncates to
     * 39.
     */
    private int dip2px(float dipValue) {
        final float scale = this.getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 准备拖拽Config或View
     */
    private void prepareSortConfig() {
        // Clearing here makes endSortUI rebuild only when a drag in this sort session filled the
        // map.
        indexArray.clear();
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        // Auto-scroll triggers only past an inner band SCROLL_OFFSET away from each edge, in
        // screen coordinates so it can be compared with getRawY. Example: at density 3,
        // SCROLL_OFFSET = (int)(225 * 0.3) = 67. A view at screen y 200 and 1500px tall, with no
        // padding, gives bounds 267 and 1633.
        containerTopVal = location[1] + this.getPaddingTop() + SCROLL_OFFSET;
        containerBottomVal = location[1] + this.getHeight()
                - this.getPaddingBottom() - SCROLL_OFFSET;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Keeps redrawing each frame until the released block has settled into its slot.
        if (viewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                preY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = event.getY();
                // A move past the touch slop counts as scrolling and hides the keyboard; the event
                // still goes on to the ScrollView.
                if (Math.abs(nowY - preY) >= viewDragHelper.getTouchSlop()) { // 触发滑动事件
                    processSoftKeyBoard(false);
                }
                break;

        }
        return super.onTouchEvent(event);
    }

    /**
     * 重设孩子的位置
     */
    private void resetChildPostion() {
        // Turns each child's slot top back into a slot index and stores it under the child's
        // current index. This fills indexArray for every child, which is what endSortUI checks.
        indexArray.clear();
        int tChildCount = containerLayout.getChildCount();
        View tChildView;
        int tPosition;
        int tChildTag;
        int index;
        for (index = 0; index < tChildCount; index++) {
            tChildView = containerLayout.getChildAt(index);
            tChildTag = Integer.parseInt(tChildView.getTag().toString());
            tPosition = preSortPositionArray.get(tChildTag);
            // Example with margin 30 and reduced height 150: a top of 210 gives (210 - 30) / 180 =
            // 1.
            tPosition = (tPosition - DEFAULT_MARGING) / (SIZE_REDUCE_VIEW + DEFAULT_MARGING);
            indexArray.put(index, tPosition);
        }
    }

    /**
     * Drag rules for sort mode: only image blocks move, and siblings swap slots as the dragged
     * block passes them.
     */
    private class ViewDragHelperCallBack extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Text boxes, buttons and voice rows never move by drag, and nothing is captured
            // outside sort mode.
            return child instanceof RelativeLayout && isSort;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the block inside the side margins. For example, width 1080, block 1020 and
            // margin 30 clamp left to 30..30, which stops any sideways drift.
            final int leftBound = getPaddingLeft() + DEFAULT_MARGING;
            final int rightBound = getWidth() - child.getWidth() - leftBound;
            return Math.min(Math.max(left, leftBound), rightBound);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical movement is free; the parent's auto-scroll handles going past the edges.
            return top;
        }

        /**
         * Both drag ranges are 0.
         */
        @Override
        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {

        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // On release the block settles back to its slot top, at its current left, and
            // invalidate drives computeScroll.
            int tag = Integer.parseInt(releasedChild.getTag().toString());
            int top = preSortPositionArray.get(tag);
            viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Once the dragged block's top passes a sibling's current top in the direction of that
            // sibling's slot, the sibling jumps into the dragged block's slot and the two slots
            // trade owners. Only the first match is handled per move. Example: dragged slot 30,
            // sibling at 210; when the dragged top passes 210 the sibling moves to 30 and the
            // dragged block now owns 210.
            float childTop = changedView.getTop();
            int childCounts = containerLayout.getChildCount();
            View child;
            int fromTag, targetTag;
            for (int i = 0; i < childCounts; i++) {
                child = containerLayout.getChildAt(i);
                if (child != changedView) {
                    int targetCenterY = child.getTop();
                    fromTag = Integer.parseInt(changedView.getTag().toString());
                    targetTag = Integer.parseInt(child.getTag().toString());

                    int fromY = preSortPositionArray.get(fromTag);
                    int targetY = preSortPositionArray.get(targetTag);
                    // The slot comparison stops a sibling from swapping back while the block stays
                    // on the same side of it.
                    if ((childTop > targetCenterY && fromY < targetY) || (childTop < targetCenterY && fromY > targetY)) {
                        child.setTop(fromY);
                        child.setBottom(fromY + SIZE_REDUCE_VIEW);
                        preSortPositionArray.put(targetTag, fromY);
                        preSortPositionArray.put(fromTag, targetY);
                        resetChildPostion();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 生成图片数据
     *
     * @param imagePath
     * @param maxWidth
     * @return 缩放后的图片
     */
    public Bitmap getScaledBitmap(String imagePath, int maxWidth) {
        // A bounds-only decode reads the width first, then the real decode samples it down by 1 +
        // width / maxWidth.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int actualWidth = options.outWidth;
        int inSampleSize = 1;
        // Example: width 3000 and maxWidth 1020 give 3. BitmapFactory rounds this down to a power
        // of two, so the result is 1500 wide.
        if (actualWidth > maxWidth) {
            inSampleSize += actualWidth / maxWidth;
        }
        // Now we are going to decode the real bitmap
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    @Override
    public List<SEditorData> buildEditData() {
        // One entry per child in order. Buttons and the voice row add an entry with neither setter
        // called.
        List<SEditorData> dataList = new ArrayList<>();
        int num = containerLayout.getChildCount();
        for (int index = 0; index < num; index++) {
            View itemView = containerLayout.getChildAt(index);
            SEditorData itemData = new SEditorData();
            // Text boxes give their plain text, and image blocks give the path stored in the
            // picture's tag.
            if (itemView instanceof RichEditText) {
                EditText item = (EditText) itemView;
                itemData.setInputStr(item.getText().toString());
            } else if (itemView instanceof RelativeLayout) {
                RelativeLayout item = (RelativeLayout) itemView;
                View imageView = item.getChildAt(0);
                itemData.setImagePath(imageView.getTag().toString());
            }
            dataList.add(itemData);
        }
        return dataList;
    }

    @Override
    public int getImageCount() {
        // Counts only image blocks; insert-text buttons are ImageViews, not RelativeLayouts.
        int tempImageCount = 0;
        int childCount = containerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = containerLayout.getChildAt(i);
            if (child instanceof RelativeLayout) {
                tempImageCount++;
            }
        }
        return tempImageCount;
    }

    @Override
    public boolean isContentEmpty() {
        // Content counts as present at the first text box with non-blank trimmed text, or the
        // first image block whose path tag is non-empty; buttons are skipped.
        boolean result = true;
        int childCount = containerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = containerLayout.getChildAt(i);
            if (child instanceof ImageView) {
                continue;
            } else if (child instanceof RichEditText) {
                if (!TextUtils.isEmpty(((EditText) child).getText().toString().trim())) {
                    result = false;
                    break;
                }
            } else if (child instanceof RelativeLayout) {
                if (!TextUtils.isEmpty(((ImageView) ((RelativeLayout) child).getChildAt(0)).getTag().toString())) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public void addImage(String paramString) {
        // prepareAddImage runs first so the insert happens outside sort mode.
        prepareAddImage();
        insertImage(paramString);
    }

    @Override
    public void addImageArray(String[] paramArray) {
        // A null array is ignored; an empty one is ignored by addImageList.
        if (paramArray == null) {
            return;
        }
        addImageList(Arrays.asList(paramArray));
    }

    @Override
    public void addImageList(List<String> paramList) {
        // Works like insertImage, but an existing text box right after the current one is reused
        // as the lower half instead of creating a new one. Focus moves to that lower box, and
        // insertBatchImage then puts the images above it, between the two halves.
        if (paramList == null || paramList.isEmpty()) {
            return;
        }
        prepareAddImage();
        // With an empty box or nothing before the cursor, the images simply go above the current
        // box.
        String preEditContent = lastFocusEdit.getText().toString();
        int cursorSelectionStart = lastFocusEdit.getSelectionStart();
        String preContent = preEditContent.substring(0, cursorSelectionStart).trim();
        int currIndex = containerLayout.indexOfChild(lastFocusEdit);
        if (preEditContent.length() == 0 || preContent.length() == 0) { // EditText为空,不能分割
            insertBatchImage(paramList);
        } else { // 分割EditText
            Spannable mSpannable = SmileUtils.getSmiledText(context, preContent);
            lastFocusEdit.setText(mSpannable, TextView.BufferType.SPANNABLE);
            String afterStr = preEditContent.substring(cursorSelectionStart).trim();
            // A new lower box is needed when the current box is last, when text follows the
            // cursor, or when the next item is not a text box.
            if (containerLayout.getChildCount() - 1 == currIndex || afterStr.length() > 0
                    || !(containerLayout.getChildAt(currIndex + 1) instanceof RichEditText)) {
                lastFocusEdit = insertEditTextAtIndex(currIndex + 1, afterStr);
            } else {
                lastFocusEdit = (RichEditText) containerLayout.getChildAt(currIndex + 1);
            }
            lastFocusEdit.requestFocus();
            lastFocusEdit.setSelection(0);
            insertBatchImage(paramList);
        }
    }

    public void onEmojiconDeleteEvent() {
        // Sends a synthetic backspace key-down to the focused box; View.dispatchKeyEvent passes it
        // to the OnKeyListener too, so backspace at position 0 merges or deletes as usual. An
        // empty box gets nothing.
        if (!TextUtils.isEmpty(lastFocusEdit.getText())) {
            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            lastFocusEdit.dispatchKeyEvent(event);
        }
    }

    /**
     * Returns the box that last gained focus, or the starting box.
     */
    public RichEditText getEdit() {
        return lastFocusEdit;
    }

    /**
     * Single callback for a tap on the voice bubble.
     */
    public interface onVoiceListener {
        void onVoiceClick();
    }

    /**
     * Stores the bubble click listener, typed as SortRichEditor's onVoiceListener.
     */
    public void setOnItemLookClickListener(SortRichEditor.onVoiceListener listener) {
        this.onVoiceListener = listener;
    }

    public interface onVoiceCancleListener {
        void onVoiceCancleClick();
    }

    /**
     * Stores the listener for the voice row's cancel button.
     */
    public void setOnItemCancleClickListener(onVoiceCancleListener listener) {
        this.onVoiceCancleListener = listener;
    }

    public void setContent(String paramString) {
        // Acts only when the focused box is empty or the cursor has nothing before it. It then
        // fills the box with the given text, adds an empty box after it and moves focus there;
        // otherwise nothing changes.
        String content = lastFocusEdit.getText().toString();
        int cursorSelectionStart = lastFocusEdit.getSelectionStart();
        String preContent = content.substring(0, cursorSelectionStart).trim();
        int currIndex = containerLayout.indexOfChild(lastFocusEdit);
        // 当前输入框为空时填入内容，并在其后插入新的输入框
        if (content.length() == 0 || preContent.length() == 0) {
            // The new text replaces everything in the box, including text after the cursor.
            Spannable spn = SmileUtils.getSmiledText(context, paramString);
            lastFocusEdit.setText(spn, TextView.BufferType.SPANNABLE);
            lastFocusEdit = insertEditTextAtIndex(currIndex + 1, "");
            lastFocusEdit.requestFocus();
            lastFocusEdit.setSelection(0);
        }
    }

    public void addEmojicon(Context context, String emojiconName) {
        // Inserts the name at the cursor, reformats the whole text with SmileUtils and puts the
        // cursor after the inserted name. For example, cursor 2 and a name of length 4 give cursor
        // 6.
        int cursorPosition = this.getEditTextCursorIndex(lastFocusEdit);
        Spannable spn = SmileUtils.getSmiledText(context,
                lastFocusEdit.getText().insert(cursorPosition, emojiconName).toString());
        lastFocusEdit.setText(spn, TextView.BufferType.SPANNABLE);
        int position = cursorPosition + emojiconName.length();
        lastFocusEdit.setSelection(position);
    }

    private int getEditTextCursorIndex(EditText editText){
        return editText.getSelectionStart();
    }

    @Override
    public String getTitleData() {
        // This editor always returns an empty title.
        return "";
    }

    public void addVoice(String s) {
        // Builds a voice row with a bubble 123x31dp showing the duration with an "s" suffix and an
        // icon, and a cancel button on the right. The row goes in at index 0 above everything
        // else, and taps go to the two listeners.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setTag(viewTagID++);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = dip2px(10f);
        linearLayout.setLayoutParams(layoutParams);
        LinearLayout voiceView = new LinearLayout(context);
        voiceView.setOrientation(LinearLayout.HORIZONTAL);
        voiceView.setBackground(getResources().getDrawable(R.drawable.bbs_voice_bg));
        voiceView.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams vvlayoutParams = new LinearLayout.LayoutParams(dip2px(123f), dip2px(31f));
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams viLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        vvlayoutParams.leftMargin = dip2px(15f);
        tvLayoutParams.weight = 1;
        viLayoutParams.rightMargin = dip2px(20f);
        viLayoutParams.leftMargin = dip2px(10f);
        voiceView.setLayoutParams(vvlayoutParams);
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.RIGHT);
        // The duration string is shown as given, followed by "s".
        tv.setText(s + "s");
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setLayoutParams(tvLayoutParams);
        voiceIg = new ImageView(context);
        voiceIg.setImageResource(R.drawable.bbs_voice4);
        voiceIg.setLayoutParams(viLayoutParams);
        voiceView.addView(tv);
        voiceView.addView(voiceIg);
        LinearLayout cancelll = new LinearLayout(context);
        cancelll.setOrientation(LinearLayout.HORIZONTAL);
        cancelll.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        LinearLayout.LayoutParams cancellayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cancelll.setLayoutParams(cancellayoutParams);
        TextView cancelTv = new TextView(context);
        LinearLayout.LayoutParams cancelLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams iccancelLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cancelTv.setText("撤销");
        cancelTv.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_a8));
        iccancelLayoutParams.rightMargin = dip2px(5f);
        cancelTv.setLayoutParams(cancelLayoutParams);
        cancelTv.setTextSize(11);
        LinearLayout canLi = new LinearLayout(context);
        LinearLayout.LayoutParams canClayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        canClayout.rightMargin = dip2px(24f);
        canClayout.leftMargin = dip2px(5f);
        canLi.setLayoutParams(canClayout);
        ImageView ivcancelTv = new ImageView(context);
        ivcancelTv.setImageResource(R.mipmap.bbs_voice_cancel);
        ivcancelTv.setLayoutParams(iccancelLayoutParams);
        canLi.addView(ivcancelTv);
        canLi.addView(cancelTv);
        // The cancel area forwards to onVoiceCancleListener when one is set.
        canLi.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                if (onVoiceCancleListener != null) {
                    onVoiceCancleListener.onVoiceCancleClick();
                }
            }
        });
        cancelll.addView(canLi);
        voiceView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (onVoiceListener != null) {
                    onVoiceListener.onVoiceClick();
                }
            }
        });
        linearLayout.addView(voiceView);
        linearLayout.addView(cancelll);
        // Index 0 puts the row first, which removeVoice relies on.
        containerLayout.addView(linearLayout, 0);
    }

    public void removeVoice() {
        // Removes whatever child is at index 0, so it only removes a voice row when addVoice has
        // put one there.
        containerLayout.removeViewAt(0);
    }

    /**
     * Returns the icon of the latest voice row, or null if addVoice has not run.
     */
    public ImageView getVoiceIg() {
        return voiceIg;
    }
}

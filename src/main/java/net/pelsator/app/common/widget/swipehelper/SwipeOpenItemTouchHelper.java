package net.pelsator.app.common.widget.swipehelper;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets rows of a RecyclerView be swiped open to show the views hidden beside their swipe view.
 * Rows take part when their holder is a SwipeOpenViewHolder. A swipe past half the hidden size
 * opens the row, otherwise it springs back; only one row is open at a time, and a touch on any
 * other row closes it.
 */
public class SwipeOpenItemTouchHelper {

    /**
     * Keys of the open row in a saved state bundle.
     */
    private static final String OPEN_POSITION_KEY = "SwipeOpenItemTouchHelper.openPosition";
    private static final String OPEN_TRANSLATION_KEY = "SwipeOpenItemTouchHelper.openTranslation";
    private static final long SETTLE_DURATION_MS = 200L;

    /**
     * Says which ways rows may be swiped, with the ItemTouchHelper direction flags
     * (START, END, LEFT, RIGHT).
     */
    public static class SimpleCallback {
        private final int swipeDirs;

        public SimpleCallback(int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        int getSwipeDirs() {
            return swipeDirs;
        }
    }

    private final SimpleCallback callback;
    private RecyclerView recyclerView;
    private boolean closeOnAction;
    private int touchSlop;

    private SwipeOpenViewHolder openHolder;
    private int pendingOpenPosition = RecyclerView.NO_POSITION;
    private float pendingOpenTranslation;

    private SwipeOpenViewHolder touchedHolder;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean swiping;

    public SwipeOpenItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnItemTouchListener(itemTouchListener);
            this.recyclerView.removeOnChildAttachStateChangeListener(attachListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addOnItemTouchListener(itemTouchListener);
            recyclerView.addOnChildAttachStateChangeListener(attachListener);
        }
    }

    /**
     * With true, a tap on the open row (e.g. on one of its buttons) also closes it.
     */
    public void setCloseOnAction(boolean closeOnAction) {
        this.closeOnAction = closeOnAction;
    }

    /**
     * Writes the open row, if any, into the bundle so that restoreInstanceState can open it again.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (openHolder != null) {
            int position = openHolder.getViewHolder().getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                outState.putInt(OPEN_POSITION_KEY, position);
                outState.putFloat(OPEN_TRANSLATION_KEY, openHolder.getSwipeView().getTranslationX());
            }
        }
    }

    /**
     * Opens again the row that was open when the state was saved, once it is laid out. Nothing
     * happens when the bundle holds no open row.
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        pendingOpenPosition = savedInstanceState.getInt(OPEN_POSITION_KEY, RecyclerView.NO_POSITION);
        pendingOpenTranslation = savedInstanceState.getFloat(OPEN_TRANSLATION_KEY, 0f);
    }

    private final RecyclerView.OnItemTouchListener itemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    swiping = false;
                    touchedHolder = findSwipeHolder(rv, e.getX(), e.getY());
                    startTranslation = touchedHolder != null ? touchedHolder.getSwipeView().getTranslationX() : 0f;
                    if (openHolder != null && openHolder != touchedHolder) {
                        closeOpenHolder();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (!swiping && touchedHolder != null) {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && canMove(touchedHolder, dx)) {
                            swiping = true;
                            if (rv.getParent() != null) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    return swiping;
                case MotionEvent.ACTION_UP:
                    if (!swiping && closeOnAction && touchedHolder != null && touchedHolder == openHolder) {
                        // Close after the click has reached the row's button.
                        rv.post(new Runnable() {
                            @Override
                            public void run() {
                                closeOpenHolder();
                            }
                        });
                    }
                    touchedHolder = null;
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    touchedHolder = null;
                    return false;
                default:
                    return swiping;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!swiping || touchedHolder == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    float translation = startTranslation + e.getX() - downX;
                    translation = Math.max(minTranslation(touchedHolder), Math.min(maxTranslation(touchedHolder), translation));
                    touchedHolder.getSwipeView().setTranslationX(translation);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    settle(touchedHolder);
                    swiping = false;
                    touchedHolder = null;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    /**
     * Recycled rows come back closed; a row scrolled out of sight is no longer the open one.
     */
    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            final SwipeOpenViewHolder holder = asSwipeHolder(recyclerView.getChildViewHolder(view));
            if (holder == null) {
                return;
            }
            if (holder != openHolder) {
                holder.getSwipeView().setTranslationX(0f);
            }
            if (pendingOpenPosition != RecyclerView.NO_POSITION
                    && holder.getViewHolder().getAdapterPosition() == pendingOpenPosition) {
                pendingOpenPosition = RecyclerView.NO_POSITION;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        float target = Math.max(minTranslation(holder), Math.min(maxTranslation(holder), pendingOpenTranslation));
                        holder.getSwipeView().setTranslationX(target);
                        if (target != 0f) {
                            markOpen(holder, target);
                        }
                    }
                });
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            SwipeOpenViewHolder holder = asSwipeHolder(recyclerView.getChildViewHolder(view));
            if (holder != null) {
                holder.getSwipeView().animate().cancel();
                holder.getSwipeView().setTranslationX(0f);
                if (holder == openHolder) {
                    openHolder = null;
                }
            }
        }
    };

    private void settle(SwipeOpenViewHolder holder) {
        View swipeView = holder.getSwipeView();
        float translation = swipeView.getTranslationX();
        float min = minTranslation(holder);
        float max = maxTranslation(holder);
        float target = 0f;
        if (translation < 0 && min < 0 && translation < min / 2) {
            target = min;
        } else if (translation > 0 && max > 0 && translation > max / 2) {
            target = max;
        }
        swipeView.animate().translationX(target).setDuration(SETTLE_DURATION_MS).start();
        if (target != 0f) {
            markOpen(holder, target);
        } else if (holder == openHolder) {
            openHolder = null;
        }
    }

    private void markOpen(SwipeOpenViewHolder holder, float translation) {
        openHolder = holder;
        // The start side shows when the swipe view moves towards the end.
        boolean startShown = isRtl() ? translation < 0 : translation > 0;
        if (startShown) {
            holder.notifyStartOpen();
        } else {
            holder.notifyEndOpen();
        }
    }

    private void closeOpenHolder() {
        if (openHolder != null) {
            openHolder.getSwipeView().animate().translationX(0f).setDuration(SETTLE_DURATION_MS).start();
            openHolder = null;
        }
    }

    private boolean canMove(SwipeOpenViewHolder holder, float dx) {
        float current = holder.getSwipeView().getTranslationX();
        return dx < 0 ? current > minTranslation(holder) : current < maxTranslation(holder);
    }

    /**
     * How far the swipe view may go to the left (negative), revealing the view on the right side.
     */
    private float minTranslation(SwipeOpenViewHolder holder) {
        int dirs = callback.getSwipeDirs();
        boolean rtl = isRtl();
        boolean leftAllowed = (dirs & ItemTouchHelper.LEFT) != 0
                || (dirs & (rtl ? ItemTouchHelper.END : ItemTouchHelper.START)) != 0;
        return leftAllowed ? -(rtl ? holder.getStartHiddenViewSize() : holder.getEndHiddenViewSize()) : 0f;
    }

    private float maxTranslation(SwipeOpenViewHolder holder) {
        int dirs = callback.getSwipeDirs();
        boolean rtl = isRtl();
        boolean rightAllowed = (dirs & ItemTouchHelper.RIGHT) != 0
                || (dirs & (rtl ? ItemTouchHelper.START : ItemTouchHelper.END)) != 0;
        return rightAllowed ? (rtl ? holder.getEndHiddenViewSize() : holder.getStartHiddenViewSize()) : 0f;
    }

    private boolean isRtl() {
        return recyclerView != null && ViewCompat.getLayoutDirection(recyclerView) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    private static SwipeOpenViewHolder findSwipeHolder(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        return child == null ? null : asSwipeHolder(rv.getChildViewHolder(child));
    }

    private static SwipeOpenViewHolder asSwipeHolder(RecyclerView.ViewHolder holder) {
        return holder instanceof SwipeOpenViewHolder ? (SwipeOpenViewHolder) holder : null;
    }
}

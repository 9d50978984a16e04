/*
 * Maps a sliding window of a list onto a fixed array of item proxies and publishes scroll
 * position, item count, scroll-ability flags and the cursor's slot. Calls from the control surface
 * thread post a ScrollRequest or queue an exec task; the do-methods then run with document-thread
 * assertions and set each proxy's target from calculateList. listChanged collapses repeated
 * changes into one update at the end of the event. A bank may be a slave of a master bank:
 * scrolling a slave forwards to the master, which applies its offset to every slave. When
 * following a cursor proxy, cursor moves scroll the window to show the cursor and record which
 * slot holds it.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.ramona.core.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiException;
import unnamed.MathUtil;
import unnamed.CursorNavigator;
import unnamed.ScrollRequest;

public abstract class BankItemTargetUpdater extends ControlSurfaceProxy implements CursorNavigator
{
    /**
     * Fixed slots; the array length is the page size used in all offset arithmetic.
     */
    private final ControlSurfaceProxy[] mItemProxies;

    private final ComputedBooleanValue mCanScrollBackwards;

    private final ComputedBooleanValue mCanScrollForwards;

    private final BankScrollPosition mScrollPosition;

    private final ComputedIntegerValue mListItemCount;

    private final BankCursorIndex mCursorIndex;

    /**
     * Set once by followCursorProxy; moving the cursor index throws while it is null.
     */
    private ControlSurfaceCursorProxy mCursorProxyToFollow;

    /**
     * True from the moment listChanged schedules an update until update finishes, so at most one
     * update is queued.
     */
    private boolean mHasScheduledUpdate;

    /**
     * Last target given to cursorMovedToItem; slots are matched against it by identity.
     */
    private Target mCursor;

    /**
     * Created with capacity 8 on the first addScrollPositionSlave; null means no slaves.
     */
    private List mScrollPositionSlaves;

    /**
     * Non-null only while this bank is a slave; doScrollTo then hands the scroll to this master.
     */
    private BankItemTargetUpdater mMasterScrollPositionBankUpdater;

    /**
     * Offset that page starts align to in quantizePosition; asserted non-negative and 0 from the
     * two-argument constructor.
     */
    private final int mScrollPositionThatPageShouldAlignTo;

    public BankItemTargetUpdater(final ControlSurfaceObject controlSurfaceObject, final ControlSurfaceProxy[] array,
        final int mScrollPositionThatPageShouldAlignTo)
    {
        super(controlSurfaceObject);
        assert array != null;
        assert mScrollPositionThatPageShouldAlignTo >= 0;
        this.mItemProxies = array;
        // All computed values are owned by this updater; scroll position and item count start at
        // 0, the cursor index at -1.
        this.mCanScrollBackwards = new ComputedBooleanValue(this);
        this.mCanScrollForwards = new ComputedBooleanValue(this);
        this.mScrollPosition = new BankScrollPosition(this);
        this.mCursorIndex = new BankCursorIndex(this);
        this.mListItemCount = new ComputedIntegerValue(this,
            0);
        this.mScrollPositionThatPageShouldAlignTo = mScrollPositionThatPageShouldAlignTo;
    }

    public BankItemTargetUpdater(final ControlSurfaceObject controlSurfaceObject, final ControlSurfaceProxy[] array)
    {
        this(controlSurfaceObject,
            array,
            0);
    }

    public int getSizeOfBank()
    {
        return this.mItemProxies.length;
    }

    public ControlSurfaceProxy getItemAt(final int n)
    {
        assert this.isControlSurfaceThread();
        return (ControlSurfaceProxy) returnArrayItem(this.mItemProxies,
            n);
    }

    public void scrollTo(final int n)
    {
        assert this.isControlSurfaceThread();
        // A negative n is raised to 0; the request carries true here and false from scrollBy.
        this.postEvent(new ScrollRequest(this,
            Math.max(0,
                n),
            true));
    }

    public void doScrollTo(final int n)
    {
        assert this.isDocumentThread();
        assert n >= 0;
        // A slave never applies the scroll itself; the master's doScrollToImpl scrolls each slave
        // to the same clamped offset.
        if (this.mMasterScrollPositionBankUpdater != null)
        {
            this.mMasterScrollPositionBankUpdater.doScrollTo(n);
        }
        else
        {
            this.doScrollToImpl(n);
        }
    }

    protected int quantizePosition(final int n)
    {
        assert this.isDocumentThread();
        final int length = this.mItemProxies.length;
        // When the bank is at least as long as the alignment, n2 is 0 and pages start at multiples
        // of length. With align 6 and 4 slots, n2 = 2, so n = 9 gives (9-2)/4*4+2 = 6 and pages
        // start at 2, 6, 10.
        final int n2 = (length < this.mScrollPositionThatPageShouldAlignTo) ? (this.mScrollPositionThatPageShouldAlignTo % length)
            : 0;
        final int n3 = (n - n2) / length * length + n2;
        final int value = this.mListItemCount.getValue();
        // The result is limited to the start of the last page. With count 10 and length 4,
        // the maximum is 9/4*4 = 8. A count of 0 gives (-1)/4*4 = 0.
        return MathUtil.clamp(n3,
            0,
            (value - 1) / length * length);
    }

    private void doScrollToImpl(int n)
    {
        assert this.isDocumentThread();
        // Keeps the window from running past the end: with count 10 and 4 slots the offset is at
        // most 6; a count of 3 allows only 0.
        n = MathUtil.clamp(n,
            0,
            Math.max(0,
                this.mListItemCount.getValue() - this.mItemProxies.length));
        // The clamp above uses the last published item count, while the slots are filled from the
        // list computed now.
        final List list = this.getList();
        int n2 = -1;
        for (int i = 0; i < this.mItemProxies.length; ++i)
        {
            final ControlSurfaceProxy controlSurfaceProxy = this.mItemProxies[i];
            // Each slot gets its absolute list index even when it is cleared, if it carries a
            // position value.
            final int n3 = n + i;
            if (n3 < list.size())
            {
                final Target target = (Target) list.get(n3);
                controlSurfaceProxy.setTarget(target);
                if (this.mCursor != null && this.mCursor == target)
                {
                    n2 = i;
                }
            }
            else
            {
                controlSurfaceProxy.clearTarget();
            }
            if (controlSurfaceProxy instanceof BankItemWithPosition)
            {
                ((BankItemWithPosition) controlSurfaceProxy).getBankItemPosition().setIntegerValue(n3);
            }
        }
        // Each slave clamps the master's offset again against its own count and list, and in turn
        // scrolls its own slaves.
        if (this.mScrollPositionSlaves != null)
        {
            final Iterator iterator = this.mScrollPositionSlaves.iterator();
            while (iterator.hasNext())
            {
                ((BankItemTargetUpdater) iterator.next()).doScrollToImpl(n);
            }
        }
        this.mScrollPosition.setIntegerValue(n);
        // -1 means the cursor target is outside the window, so the index becomes unassigned.
        if (n2 >= 0)
        {
            this.mCursorIndex.setIntegerValue(n2);
        }
        else
        {
            this.mCursorIndex.unassigned();
        }
        // Forward scrolling is possible while items remain past the window: offset 6, 4 slots and
        // 10 items give 10 < 10, false.
        this.mCanScrollForwards.setBoolValue(n + this.mItemProxies.length < list.size());
        this.mCanScrollBackwards.setBoolValue(n > 0);
    }

    public void scrollBy(final int n)
    {
        assert this.isControlSurfaceThread();
        if (n != 0)
        {
            this.postEvent(new ScrollRequest(this,
                n,
                false));
        }
    }

    public void doScrollBy(final int n)
    {
        assert this.isDocumentThread();
        // Relative moves go through doScrollTo, so they also reach the master and its clamping;
        // the sum is floored at 0 first.
        this.doScrollTo(Math.max(0,
            this.mScrollPosition.getValue() + n));
    }

    public void scrollByPages(final int n)
    {
        assert this.isControlSurfaceThread();
        if (n != 0)
        {
            // Unlike scrollBy, which posts a ScrollRequest, page scrolls run as an exec task.
            this.exec(() -> this.doScrollByPages(n));
        }
    }

    private void doScrollByPages(final int n)
    {
        assert this.isDocumentThread();
        // One page is the bank size: -2 pages with 4 slots scrolls by -8.
        this.doScrollBy(n * this.mItemProxies.length);
    }

    public ControlSurfaceProxy[] getItemProxies()
    {
        return this.mItemProxies;
    }

    public BooleanValue getCanScrollForwards()
    {
        return this.mCanScrollForwards;
    }

    public BooleanValue getCanScrollBackwards()
    {
        return this.mCanScrollBackwards;
    }

    public IntegerValue getListItemCount()
    {
        return this.mListItemCount;
    }

    public SettableIntegerValue getScrollPosition()
    {
        return this.mScrollPosition;
    }

    public int getScrollPositionValue()
    {
        assert this.isDocumentThread();
        return this.mScrollPosition.getValue();
    }

    public void listChanged()
    {
        assert this.isDocumentThread();
        // Many list changes within one event yield a single update, run by runAtEndOfEvent.
        if (!this.mHasScheduledUpdate)
        {
            this.mHasScheduledUpdate = true;
            this.runAtEndOfEvent(this::update);
        }
    }

    private void update()
    {
        assert this.isDocumentThread();
        this.update(this.getList());
        // Cleared after the update finishes, so a change reported while it runs does not schedule
        // another.
        this.mHasScheduledUpdate = false;
    }

    protected void connectToTarget(final Object o)
    {
        // Connecting rebuilds all slots from the new target's list.
        this.update();
    }

    protected void disconnectFromTarget(final Object o)
    {
        for (int i = 0; i < this.mItemProxies.length; ++i)
        {
            this.mItemProxies[i].clearTarget();
        }
        this.mScrollPosition.unassigned();
        this.mListItemCount.unassigned();
        this.mCanScrollForwards.unassigned();
        this.mCanScrollBackwards.unassigned();
    }

    private List getList()
    {
        assert this.isDocumentThread();
        final Object target = this.getTarget();
        // Without a target the empty list is used, so update clears every slot.
        return (target == null) ? Collections.EMPTY_LIST : this.calculateList(target);
    }

    protected abstract List calculateList(final Object p0);

    protected void update(final List list)
    {
        assert this.isDocumentThread();
        assert list != null;
        int determineNewOffset;
        // A list that fits the bank always starts at 0; a longer one keeps its place via
        // determineNewOffset. Unlike doScrollToImpl, this neither forwards to a master nor scrolls
        // slaves.
        if (list.size() <= this.mItemProxies.length)
        {
            determineNewOffset = 0;
        }
        else
        {
            determineNewOffset = this.determineNewOffset(list);
        }
        assert determineNewOffset >= 0;
        assert (this.mItemProxies.length < list.size()) ? (determineNewOffset + this.mItemProxies.length <= list.size())
            : (determineNewOffset == 0);
        int n = -1;
        for (int i = 0; i < this.mItemProxies.length; ++i)
        {
            final ControlSurfaceProxy controlSurfaceProxy = this.mItemProxies[i];
            final int n2 = determineNewOffset + i;
            if (n2 < list.size())
            {
                final Target target = (Target) list.get(n2);
                controlSurfaceProxy.setTarget(target);
                if (this.mCursor != null && target == this.mCursor)
                {
                    n = i;
                }
            }
            else
            {
                controlSurfaceProxy.clearTarget();
            }
            if (controlSurfaceProxy instanceof BankItemWithPosition)
            {
                ((BankItemWithPosition) controlSurfaceProxy).getBankItemPosition().setIntegerValue(n2);
            }
        }
        // Values are published only with a target; otherwise they are unassigned so the surface
        // does not show numbers for a disconnected list.
        if (this.getTarget() != null)
        {
            this.mScrollPosition.setIntegerValue(determineNewOffset);
            this.mListItemCount.setIntegerValue(list.size());
            this.mCanScrollForwards.setBoolValue(determineNewOffset + this.mItemProxies.length < list.size());
            this.mCanScrollBackwards.setBoolValue(determineNewOffset > 0);
        }
        else
        {
            this.mScrollPosition.unassigned();
            this.mListItemCount.unassigned();
            this.mCanScrollForwards.unassigned();
            this.mCanScrollBackwards.unassigned();
        }
        if (n >= 0)
        {
            this.mCursorIndex.setIntegerValue(n);
        }
        else
        {
            this.mCursorIndex.unassigned();
        }
    }

    private int determineNewOffset(final List list)
    {
        assert list.size() >= this.mItemProxies.length;
        assert this.isDocumentThread();
        // Takes the first slot whose current target is still in the list and uses that target's
        // new index, so visible items stay put after inserts or removals. With 12 items and 4
        // slots, an index of 5 gives offset 5 and an index of 10 is clamped to 8. Slots whose
        // target is gone are skipped; if none remain, the old scroll position is clamped instead.
        for (int i = 0; i < this.mItemProxies.length; ++i)
        {
            final Target target = (Target) this.mItemProxies[i].getTarget();
            if (target != null)
            {
                final int index = list.indexOf(target);
                if (index >= 0)
                {
                    return MathUtil.clamp(index,
                        0,
                        list.size() - this.mItemProxies.length);
                }
            }
        }
        return MathUtil.clamp(this.mScrollPosition.getValue(),
            0,
            list.size() - this.mItemProxies.length);
    }

    public void addScrollPositionSlave(final BankItemTargetUpdater bankItemTargetUpdater)
    {
        assert bankItemTargetUpdater != null;
        assert this.isControlSurfaceThread();
        assert this.isInitializingDriver();
        // Only while the driver initializes; a bank may have one master, which is asserted.
        if (this.mScrollPositionSlaves == null)
        {
            this.mScrollPositionSlaves = new ArrayList(8);
        }
        this.mScrollPositionSlaves.add(bankItemTargetUpdater);
        assert bankItemTargetUpdater.mMasterScrollPositionBankUpdater == null;
        bankItemTargetUpdater.mMasterScrollPositionBankUpdater = this;
    }

    public void removeScrollPositionSlave(final BankItemTargetUpdater bankItemTargetUpdater)
    {
        assert bankItemTargetUpdater != null;
        assert this.isControlSurfaceThread();
        assert this.isInitializingDriver();
        assert this.mScrollPositionSlaves != null;
        // Unlinks both sides, so the former slave scrolls on its own again.
        if (this.mScrollPositionSlaves != null)
        {
            assert this.mScrollPositionSlaves.contains(bankItemTargetUpdater);
            this.mScrollPositionSlaves.remove(bankItemTargetUpdater);
            assert bankItemTargetUpdater.mMasterScrollPositionBankUpdater == this;
            bankItemTargetUpdater.mMasterScrollPositionBankUpdater = null;
        }
    }

    public Target getFirstItem(final Target target)
    {
        assert this.isDocumentThread();
        final List list = this.getList();
        // Returns the first list entry, or null for an empty list.
        if (!list.isEmpty())
        {
            return (Target) list.get(0);
        }
        return null;
    }

    public Target getLastItem(final Target target)
    {
        assert this.isDocumentThread();
        final List list = this.getList();
        if (!list.isEmpty())
        {
            return (Target) list.get(list.size() - 1);
        }
        return null;
    }

    public Target getPreviousItem(final Target target)
    {
        assert this.isDocumentThread();
        final List list = this.getList();
        // A null target yields the first item; the first item, or a target not in the list, yields
        // null.
        if (target == null)
        {
            if (!list.isEmpty())
            {
                return (Target) list.get(0);
            }
        }
        else
        {
            final int index = list.indexOf(target);
            if (index > 0)
            {
                return (Target) list.get(index - 1);
            }
        }
        return null;
    }

    public Target getNextItem(final Target target)
    {
        assert this.isDocumentThread();
        final List list = this.getList();
        if (target == null)
        {
            if (!list.isEmpty())
            {
                return (Target) list.get(0);
            }
        }
        else
        {
            final int index = list.indexOf(target);
            // A target not in the list gives indexOf -1, so the first item is returned; the last
            // item yields null.
            if (index + 1 < list.size())
            {
                return (Target) list.get(index + 1);
            }
        }
        return null;
    }

    protected void cursorMovedToItem(final Target mCursor)
    {
        assert this.isDocumentThread();
        assert this.mCursorProxyToFollow != null;
        // Scrolls first so the slot search below sees the updated targets; a cursor not in the
        // visible slots leaves the index unassigned.
        this.mCursor = mCursor;
        if (mCursor != null)
        {
            this.doScrollToItem(mCursor);
            int mIntegerValue = -1;
            for (int i = 0; i < this.mItemProxies.length; ++i)
            {
                if ((Target) this.mItemProxies[i].getTarget() == mCursor)
                {
                    mIntegerValue = i;
                    break;
                }
            }
            if (mIntegerValue >= 0)
            {
                this.mCursorIndex.setIntegerValue(mIntegerValue);
            }
            else
            {
                this.mCursorIndex.unassigned();
            }
        }
        else
        {
            this.mCursorIndex.unassigned();
        }
    }

    public void doScrollToItem(final Target target)
    {
        assert target != null;
        assert this.isDocumentThread();
        final int index = this.getList().indexOf(target);
        if (index >= 0)
        {
            final int value;
            // Scrolls only when the index lies outside the current window: at position 4 with 4
            // slots, index 9 is quantized to 8.
            if (index < (value = this.mScrollPosition.getValue()) || index >= value + this.mItemProxies.length)
            {
                final int quantizePosition = this.quantizePosition(index);
                assert index >= quantizePosition && index < quantizePosition + this.mItemProxies.length;
                this.doScrollTo(quantizePosition);
            }
        }
    }

    public void followCursorProxy(final ControlSurfaceCursorProxy mCursorProxyToFollow)
    {
        // Allowed only while the driver initializes; a second call throws ApiException.
        notNull(mCursorProxyToFollow,
            "cursor");
        this.checkIsInitializingDriver();
        if (this.mCursorProxyToFollow != null)
        {
            throw new ApiException("This bank is already following a cursor");
        }
        this.mCursorProxyToFollow = mCursorProxyToFollow;
        mCursorProxyToFollow.addBankFollowingCursor(this);
    }

    public SettableIntegerValue getCursorIndex()
    {
        assert this.mCursorIndex != null;
        return this.mCursorIndex;
    }

    protected void moveCursorIndexTo(final int n)
    {
        assert this.isControlSurfaceThread();
        assert n >= 0 && n < this.getSizeOfBank();
        // Fails at call time on the control surface thread rather than inside the queued task.
        if (this.mCursorProxyToFollow == null)
        {
            throw new ApiException("This bank is not following any cursor");
        }
        this.exec(() -> this.doMoveCursorToIndex(n));
    }

    private void doMoveCursorToIndex(final int n)
    {
        assert this.isDocumentThread();
        assert n >= 0 && n < this.getSizeOfBank();
        assert this.mCursorProxyToFollow != null;
        final Target target = (Target) this.mItemProxies[n].getTarget();
        // An empty slot makes the move do nothing.
        if (target != null)
        {
            this.mCursorProxyToFollow.doSelect(target);
        }
    }

    protected void moveCursorIndexBy(final int n)
    {
        assert this.isControlSurfaceThread();
        if (this.mCursorProxyToFollow == null)
        {
            throw new ApiException("This bank is not following any cursor");
        }
        if (n != 0)
        {
            this.exec(() -> this.doMoveCursorIndexBy(n));
        }
    }

    private void doMoveCursorIndexBy(final int n)
    {
        assert this.isDocumentThread();
        assert n != 0;
        assert this.mCursorProxyToFollow != null;
        final int value = this.mCursorIndex.getValue();
        assert value >= 0 && value < this.getSizeOfBank() || value == -1;
        // Moves stay inside the bank: slot 2 plus 3 with 4 slots gives 5, which is out of range,
        // so nothing happens and nothing scrolls; an unassigned index of -1 also does nothing.
        if (value >= 0 && value < this.getSizeOfBank())
        {
            final int n2 = value + n;
            if (n2 >= 0 && n2 < this.getSizeOfBank())
            {
                this.doMoveCursorToIndex(n2);
            }
        }
    }
}

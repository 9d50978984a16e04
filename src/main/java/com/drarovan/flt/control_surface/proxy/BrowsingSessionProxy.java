/*
 * Exposes one browsing session of the browser as a proxy whose child objects (results column,
 * cursor and settled result items, filter cursor, hit count) are built once in the constructor and
 * later bound to or unbound from a BrowsingSessionTarget. connectToTarget takes the session store
 * from the browser, hands the target to each child and to every cached filter bank, then connects
 * observers last. disconnectFromTarget undoes this with observers first and the store cleared at
 * the end. The untyped connect and disconnect overrides cast their argument and forward to the
 * typed versions.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserFilterColumnBank;
import com.drarovan.extension.controller.api.BrowserResultsColumn;
import com.drarovan.extension.controller.api.BrowserResultsItem;
import com.drarovan.extension.controller.api.BrowsingSession;
import com.drarovan.extension.controller.api.CursorBrowserFilterColumn;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.values.IntegerValueProxy;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.procedure.TObjectProcedure;

import unnamed.BooleanAttributeObserver;
import unnamed.BooleanTarget;
import unnamed.BrowsingSessionTarget;
import unnamed.ClipBrowsingTarget;
import unnamed.DeviceSearchTarget;
import unnamed.IsActiveSessionTarget;
import unnamed.MultiSampleBrowsingTarget;
import unnamed.MusicBrowsingTarget;
import unnamed.ObjectStore;
import unnamed.PresetBrowsingTarget;
import unnamed.SampleBrowsingTarget;

public abstract class BrowsingSessionProxy extends ControlSurfaceObjectProxy
		implements BrowsingSession {

	/**
	 * Null while disconnected and set from mBrowser in connectToTarget; the is-active observer
	 * reads the active session from it.
	 */
	ObjectStore mBrowsingSession;
	private final BrowserProxy mBrowser;
	private BrowserResultsColumnProxy mResultsColumn;
	private CursorBrowserResultItemProxy mCursorResult;
	private SettledBrowserResultItemProxy mSettledResult;
	/**
	 * Filter banks cached by requested entry count, so calling createFilterBank(8) twice returns
	 * the same bank object.
	 */
	private TIntObjectMap mFilterBankMap = new TIntObjectHashMap();
	private final int mNumFilterColumnEntries;
	private CursorBrowserFilterColumnProxy mFilterCursor;
	private final IntegerValueProxy mHitCount;

	/**
	 * Checks run in this order, so a target matching several of these types gets the first name; a
	 * type matching none yields null.
	 */
	public static String getSessionName(BrowsingSessionTarget session) {
		assert session != null;

		if (session instanceof DeviceSearchTarget) {
			return "Devices";
		}
		else if (session instanceof PresetBrowsingTarget) {
			return "Presets";
		}
		else if (session instanceof SampleBrowsingTarget) {
			return "Samples";
		}
		else if (session instanceof MultiSampleBrowsingTarget) {
			return "Multi-Samples";
		}
		else if (session instanceof ClipBrowsingTarget) {
			return "Clips";
		}
		else if (session instanceof MusicBrowsingTarget) {
			return "Music";
		}
		else {
			return null;
		}

	}

	/**
	 * The results column must exist first because the cursor and settled result items are built on
	 * it.
	 */
	protected BrowsingSessionProxy(ControlSurfaceObject parent, BrowserProxy browser,
			int numFilterColumnEntries, int maxHistoryLength) {
		super(parent);
		mBrowser = browser;
		mNumFilterColumnEntries = numFilterColumnEntries;
		mResultsColumn = new BrowserResultsColumnProxy(this);

		mCursorResult = new CursorBrowserResultItemProxy(mResultsColumn);
		mSettledResult = new SettledBrowserResultItemProxy(mResultsColumn);

		mFilterCursor = new CursorBrowserFilterColumnProxy(this);
		mHitCount = new IntegerValueProxy(this);
	}

	@Override
	public void addIsAvailableObserver(BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use exists() instead");
		// Older observer API forwarded to the exists() value.
		exists().addValueObserver(callback);
	}

	@Override
	public void addIsActiveObserver(final BooleanValueChangedCallback callback) {
		// The observed boolean pairs the target with the store's current active session, so it
		// relies on mBrowsingSession having been set by connectToTarget.
		addObserver(new BooleanAttributeObserver<BrowsingSessionTarget>(getControlSurface(), callback) {

			@Override
			protected BooleanTarget getAttribute(BrowsingSessionTarget object) {
				return new IsActiveSessionTarget(mBrowsingSession.getActiveSession(), object);
			}

			@Override
			public Class getObjectClass() {
				return BrowsingSessionTarget.class;
			}

		});
	}

	@Override
	public void activate() {
		// Without a browser, activation does nothing.
		if (mBrowser != null) {
			mBrowser.activateSession(this);
		}
	}

	@Override
	public IntegerValue hitCount() {
		newSince(2);
		return mHitCount;
	}

	/**
	 * @deprecated use {@link #hitCount()}
	 */
	@Override
	public void addHitCountObserver(IntegerValueChangedCallback callback) {
		deprecated(1, 2, "Use hitCount() instead");
		mHitCount.addValueObserver(callback);
	}

	@Override
	public BrowserResultsColumn getResults() {
		return mResultsColumn;
	}

	@Override
	public CursorBrowserResultItem getCursorResult() {
		return mCursorResult;
	}

	@Override
	public BrowserResultsItem getSettledResult() {
		return mSettledResult;
	}

	@Override
	public CursorBrowserFilterColumn getCursorFilter() {
		return mFilterCursor;
	}

	@Override
	public BrowserFilterColumnBank createFilterBank(int numEntries) {

		// A repeat request returns the cached bank instead of building a new one.
		if (mFilterBankMap.containsKey(numEntries)) {
			return (BrowserFilterColumnBank) mFilterBankMap.get(numEntries);
		}
		else {
			BrowserFilterColumnBankProxy filterColumnBank = new BrowserFilterColumnBankProxy(this,
					numEntries, mNumFilterColumnEntries);
			mFilterBankMap.put(numEntries, filterColumnBank);
			return filterColumnBank;
		}

	}

	/**
	 * The assertions require a non-null target and a disconnected proxy, so connect and disconnect
	 * calls must alternate.
	 */
	protected void connectToTarget(final BrowsingSessionTarget target) {
		assert target != null;
		assert mBrowsingSession == null;
		mBrowsingSession = mBrowser.getBrowsingSession();
		mResultsColumn.setTarget(target);
		mCursorResult.connectToSearchSession(target);
		mSettledResult.connectToSearchSession(target);
		mFilterCursor.connectToSearchSession(target);

		// Binds each bank created so far; returning true keeps the Trove iteration going over all
		// values.
		mFilterBankMap.forEachValue(new TObjectProcedure() {

			@Override
			public boolean execute(Object object) {
				BrowserFilterColumnBankProxy bank = (BrowserFilterColumnBankProxy) object;
				bank.setTarget(target);
				return true;
			}

		});

		// The hit count follows the target's own hit-count value.
		mHitCount.setTarget(target.hitCountValue());

		// Observers are connected only after every child has its target.
		connectObservers(target);
	}

	protected void disconnectFromTarget(BrowsingSessionTarget target) {
		assert target != null;

		// Observers go first, before any child loses its target, mirroring the connect order.
		disconnectObservers(target);

		mFilterBankMap.forEachValue(new TObjectProcedure() {

			@Override
			public boolean execute(Object object) {
				BrowserFilterColumnBankProxy bank = (BrowserFilterColumnBankProxy) object;
				bank.clearTarget();
				return true;
			}

		});

		mFilterCursor.disconnectFromSearchSession(target);
		mSettledResult.disconnectFromSearchSession(target);
		mCursorResult.disconnectFromSearchSession(target);
		mResultsColumn.clearTarget();
		mHitCount.clearTarget();
		// Clearing the store lets the next connectToTarget pass its assertion.
		mBrowsingSession = null;
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((BrowsingSessionTarget) target);
	}

	@Override
	protected void connectToTarget(Object target) {
		connectToTarget((BrowsingSessionTarget) target);
	}

}

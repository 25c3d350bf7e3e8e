/*
 * Runs one bidding round for a placement: run builds BiddingParams from the config and constructor
 * values, starts a BiddingSession, and reacts to its callbacks. Success and failure callbacks
 * filter bids by the sources enabled in the owner's cached config, store them in BidResultStore
 * under the request id, and pass them on to the placement's BidCallback. The finish callback marks
 * the placement done, then hands the bids stored for the request to a BiddingFinishTask on
 * TaskExecutor. Failed bids without a usable price and payload can also record failure times in
 * BidBackoffCache.
 */
package app.bidding;

import android.content.Context;
import android.text.TextUtils;

import app.config.AdConfig2;
import app.config.CacheManager;
import app.core.AdEvent;
import app.lanrito.BiddingSession;
import app.model.Bid;
import app.model.BidTimer;
import app.model.BiddingParams;
import app.thread.TaskExecutor;
import app.util.BidPriceUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LanriToTask
        implements Runnable {

    public final BiddingHost owner;
    public final Context context;
    public final String placement;
    public final String requestId;
    public final List adapters;
    public final List extraItems;
    public final AdConfig2 config;
    /**
     * Its duration is read when the round finishes and forwarded to BiddingFinishTask.
     */
    public final BidTimer timer;
    /**
     * Read only in onFinished: its refreshing flag becomes the 1 or 0 passed to BiddingFinishTask.
     */
    public final BidState state;
    /**
     * Passed both to BidCacheManager.getCachedBids and to the session's params.
     */
    public final boolean forceRefresh;

    public LanriToTask(BiddingHost owner, Context context, String placement, String requestId, AdConfig2 config, boolean forceRefresh, List adapters, List extraItems, BidState state,
                    BidTimer timer) {
        this.owner = owner;
        this.context = context;
        this.placement = placement;
        this.requestId = requestId;
        this.config = config;
        this.forceRefresh = forceRefresh;
        this.adapters = adapters;
        this.extraItems = extraItems;
        this.state = state;
        this.timer = timer;
    }

    @Override
    public final void run() {
        try {
            // start time of bidding
            final long[] beginTime = new long[]{System.currentTimeMillis()};

            // Params gather per-request values and config limits; cached bids come from
            // BidCacheManager, with forceRefresh passed through.
            BiddingParams params = new BiddingParams();
            params.context = this.context;
            params.placement = this.placement;
            params.requestId = this.requestId;
            params.timeout = this.config.getTimeout();
            params.maxWaitTime = this.config.getMaxWaitTime();
            params.trafficGroupId = this.config.getTrafficGroupId();
            params.segmentId = this.config.getSegmentId();
            params.cachedBids = BidCacheManager.getInstance().getCachedBids(this.config, this.forceRefresh);
            params.adapters = this.adapters;
            params.config = this.config;
            // A fresh list is built so the session never receives null: absent extra items give an
            // empty list, and the caller's list is copied rather than shared.
            List items =
                    new ArrayList<>();

            if (this.extraItems != null) {
                items.addAll(this.extraItems);
            }

            params.extraItems = items;
            params.forceRefresh = this.forceRefresh;

            BiddingSession session =
                    new BiddingSession(params);
            session.init(AdEvent.getDefault());
            // Callbacks look up the BidCallback by the placement the session reports, not by this
            // task's own placement field.
            session.start(new BiddingListener() {
                @Override
                public final void onSuccess(String placement, List<Bid> successfulBids) {
                    Logger.debug("LanriTo", "onSuccess: ----------------------------------------------");
                    BidCallback revenueCallback = (BidCallback) LanriToTask.this.owner.callbacks.get(placement);
                    // Filtering uses the config cached for the owner's placementId, not the config
                    // this task was built with.
                    AdConfig2 adConfig =
                            CacheManager
                                    .getInstance(LanriToTask.this.owner.context)
                                    .getConfig(LanriToTask.this.owner.placementId);

                    // keep only bids whose source is enabled in the config
                    Iterator it = successfulBids.iterator();
                    List<Bid> validBids = new ArrayList<Bid>();
                    while (it.hasNext()) {
                        Bid bid = (Bid) it.next();
                        if (adConfig.isSourceEnabled(bid.getSourceId())) {
                            validBids.add(bid);
                        }
                    }

                    // Enabled bids are stored even when the list is empty, and the callback then
                    // receives that same list, possibly empty.
                    BidResultStore
                            .getInstance()
                            .addBids(
                                    LanriToTask.this.requestId,
                                    placement,
                                    validBids
                            );

                    if (revenueCallback != null) {
                        revenueCallback.onBidsReceived(validBids);
                    }
                }

                @Override
                public final void onFailed(String placement, List<Bid> failedBids) {
                    // keep only bids whose source is enabled in the config
                    AdConfig2 adConfig =
                            CacheManager
                                    .getInstance(LanriToTask.this.owner.context)
                                    .getConfig(LanriToTask.this.owner.placementId);

                    List<Bid> standbyBids = new ArrayList<>();
                    List<Bid> rejectedBids = new ArrayList<>();
                    Iterator it = failedBids.iterator();
                    while (it.hasNext()) {
                        Bid bid = (Bid) it.next();
                        // Bids from disabled sources are dropped here: they go into neither list
                        // and never reach the store or the callback.
                        if (adConfig.isSourceEnabled(bid.getSourceId())) {
                            // A failed bid stays usable as a standby only with a positive price
                            // and a non-empty payload; for example a price of 0 or an empty
                            // payload sends it to rejectedBids.
                            if (
                                    BidPriceUtils.getPrice(bid) > 0d &&
                                            !TextUtils.isEmpty(bid.getPayload())
                            ) {
                                standbyBids.add(bid);
                            } else {
                                rejectedBids.add(bid);

                                // record the failure time for back-off
                                if (bid.getFailureCooldown() != 0) {
                                    // The time stored here is what BidBackoffCache.isBackoffActive
                                    // compares against the bid's retry interval; a zero cooldown
                                    // leaves any earlier entry in place.
                                    BidBackoffCache
                                            .getInstance()
                                            .failedAtByKey
                                            .put(
                                                    bid.getSourceId(),
                                                    System.currentTimeMillis()
                                            );
                                }
                            }
                        }
                    }

                    Logger.debug("LanriTo", "onFailed: ----------------------------------------------");
                    BidResultStore
                            .getInstance()
                            .addBids(
                                    LanriToTask.this.requestId,
                                    placement,
                                    standbyBids
                            );

                    // Rejected bids are stored too, so the finish step sees them alongside standby
                    // bids.
                    BidResultStore
                            .getInstance()
                            .addBids(
                                    LanriToTask.this.requestId,
                                    placement,
                                    rejectedBids
                            );

                    BidCallback callback =
                            (BidCallback) LanriToTask.this.owner.callbacks.get(placement);
                    // Unlike onSuccess, the callback is skipped when no standby bid remains.
                    if (callback != null && standbyBids.size() > 0) {
                        callback.onBidsReceived(standbyBids);
                    }
                }

                @Override
                public final void onFinished(String placement) {
                    Logger.debug("LanriTo", "onFinished: ----------------------------------------------");
                    // The placement is marked finished before the callback fires and before the
                    // bids are read back.
                    BidResultStore
                            .getInstance()
                            .markFinished(
                                    LanriToTask.this.requestId,
                                    placement
                            );

                    // fire callback
                    BidCallback callback =
                            (BidCallback) LanriToTask.this.owner.callbacks.get(placement);
                    if (callback != null) {
                        callback.onBiddingFinished();
                    }

                    // Bids are read back by request id only; the finish task receives that list
                    // together with the round's start time and timer duration.
                    List<Bid> bids = BidResultStore
                            .getInstance()
                            .getBids(LanriToTask.this.requestId);
                    int duration = LanriToTask.this.timer.getDuration();
                    // The report work runs on TaskExecutor instead of inside this callback; the
                    // refreshing flag is turned into 1 or 0 for it.
                    TaskExecutor
                            .getInstance()
                            .execute(
                                    new BiddingFinishTask(
                                            LanriToTask.this.owner,
                                            placement,
                                            LanriToTask.this.config,
                                            LanriToTask.this.state.refreshing ? 1 : 0,
                                            beginTime[0],
                                            duration,
                                            bids
                                    )
                            );
                }
            });
        } catch (Throwable throwable) {
            // Any throwable from building params or starting the session ends here: the callback
            // still gets onBiddingFinished, but nothing is marked finished in BidResultStore and
            // no BiddingFinishTask runs.
            BidCallback callback = (BidCallback) LanriToTask.this.owner.callbacks.get(placement);
            if (callback != null) {
                callback.onBiddingFinished();
            }
        }
    }
}

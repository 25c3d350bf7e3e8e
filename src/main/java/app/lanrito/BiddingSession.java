/*
 * Runs one bidding round for a placement. The constructor splits the request's bids by type into
 * head, normal and rich groups, creates a bidder only for each non-empty group and marks the other
 * groups done. start stores the listener, schedules a TimeoutTask and runs each bidder on
 * TaskExecutor. The bidders' callbacks feed addBids, which queues results in successBids and
 * failBids. dispatchBids runs fillUnit on each queued bid, then gives the listener the successes
 * sorted by descending price and the failures. tryFinish runs once all three done flags are set:
 * it cancels the timer, dispatches what remains, calls onFinish and drops the listener.
 */
package app.lanrito;

import core.BiddingControl;
import core.BiddingListener;
import core.CommentInputDialog;
import app.thread.TaskExecutor;

import model.Bid;
import model.BidAdapter;
import model.BidEntry;
import model.BidRequest;
import model.BidTimer;
import model.TpBid;

import common.BidSessionBase;
import common.BidTimerFactory;
import common.PriceUtil;

import callback.BidCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

public class BiddingSession extends BidSessionBase implements BiddingControl {
    /**
     * Created in start and fires a single TimeoutTask; tryFinish cancels it and sets it to null.
     */
    public Timer timer;
    /**
     * Set by TimeoutTask. From then on, addBids dispatches on every call once head bidding is
     * done.
     */
    public boolean timedOut;
    /**
     * Both queues are filled by addBids from bidder callback threads and emptied by dispatchBids
     * while it holds the session lock.
     */
    public List<Bid> successBids = Collections.synchronizedList(new ArrayList<Bid>());
    public List<Bid> failBids = Collections.synchronizedList(new ArrayList<Bid>());
    public BiddingListener listener;
    public String placementId, requestId;
    public BidRequest request;
    /**
     * Passed to setExpireMillis in start. timeoutMillis is the session timer delay; zero or
     * negative falls back to 2000 ms.
     */
    public long expireMillis;
    public long timeoutMillis;

    public HeadBidder headBidder;
    /**
     * Each done flag is set either by the constructor when its group is empty or by that bidder's
     * onComplete; tryFinish waits for all three.
     */
    public boolean headDone;
    public NormalBidder normalBidder;
    public boolean normalDone;
    public RichBidder richBidder;
    public boolean richDone;
    /**
     * Read once in start and passed to each bidder's setDebug, so it must be set before start to
     * have any effect.
     */
    public boolean paused;
    /**
     * Keeps tryFinish's teardown to a single run when several bidders complete at the same time.
     */
    private boolean finished;

    /**
     * The static helpers let the anonymous callbacks in start reach this session's fields.
     */
    public static HeadBidder getHeadBidder(BiddingSession session) {
        return session.headBidder;
    }

    public static boolean isPaused(BiddingSession session) {
        return session.paused;
    }

    /**
     * Appends under the session lock, then dispatches only when head bidding is done and the
     * session has either timed out or the caller passed checkHeadDone. In start only rich
     * successes pass true. A normal success that arrives before the timeout therefore stays queued
     * until the timeout or tryFinish.
     */
    public static void addBids(BiddingSession session, boolean success, List bids, boolean checkHeadDone) {
        synchronized (session) {
            if (success) {
                session.successBids.addAll(bids);
            } else {
                session.failBids.addAll(bids);
            }
        }
        if (session.headDone && (session.timedOut || checkHeadDone)) {
            session.dispatchBids();
        }
    }

    public static boolean markHeadDone(BiddingSession session) {
        session.headDone = true;
        return true;
    }

    /**
     * The check and the teardown run under the session lock, so the completion callbacks of the
     * three bidders are serialized here.
     */
    public static void tryFinish(BiddingSession session) {
        synchronized (session) {
            if (!session.finished && session.headDone && session.normalDone && session.richDone) {
                session.finished = true;
                // Stops the pending TimeoutTask so it cannot dispatch after teardown.
                if (session.timer != null) session.timer.cancel();
                session.timer = null;
                session.release();

                // The final dispatch delivers any queued bids to the listener before onFinish.
                session.dispatchBids();
                if (session.listener != null) {
                    session.listener.onFinish(session.placementId);
                }

                if (session.headBidder != null) {
                    session.headBidder = null;
                }
                if (session.normalBidder != null) {
                    session.normalBidder = null;
                }
                // Once the listener is null, a later dispatchBids still runs fillUnit on queued
                // bids but reports nothing.
                session.listener = null;
            }
        }
    }

    public static NormalBidder getNormalBidder(BiddingSession session) {
        return session.normalBidder;
    }

    public static boolean markNormalDone(BiddingSession session) {
        session.normalDone = true;
        return true;
    }

    public static RichBidder getRichBidder(BiddingSession session) {
        return session.richBidder;
    }

    public static boolean markRichDone(BiddingSession session) {
        session.richDone = true;
        return true;
    }

    public static boolean markTimedOut(BiddingSession session) {
        session.timedOut = true;
        return true;
    }

    public static void dispatchNow(BiddingSession session) {
        session.dispatchBids();
    }

    /**
     * Copies the identifiers and timing values from the request, then groups the bids.
     */
    public BiddingSession(BidRequest request) {
        this.request = request;
        requestId = request.requestId;
        placementId = request.placementId;
        timeoutMillis = request.timeoutMillis;
        expireMillis = request.expireMillis;

        List<Bid> headBids = null;
        List<Bid> normalBids = null;
        List<Bid> richBids = null;
        int size;
        List<Bid> bids = request.bids;
        int i = 0;
        size = bids.size();
        for (; i < size; i++) {
            Bid bid = bids.get(i);
            // A bid whose type matches none of the four type constants is dropped and belongs to
            // no bidder.
            if (bid.getType() == Bid.TYPE_HEAD_TOKEN || bid.getType() == Bid.TYPE_HEAD_WATERFALL) {
                if (headBids == null) {
                    // Each list is sized to the total bid count, so it never has to grow.
                    headBids = new ArrayList<>(size);
                }
                headBids.add(bid);
            } else if (bid.getType() == Bid.TYPE_NORMAL) {
                if (normalBids == null) {
                    normalBids = new ArrayList<>(size);
                }
                normalBids.add(bid);
            } else if (bid.getType() == Bid.TYPE_RICH) {
                if (richBids == null) {
                    richBids = new ArrayList<>(size);
                }
                richBids.add(bid);
            }
        }
        // An empty group starts out done, so tryFinish does not wait for a bidder that was never
        // created. For example, a request with only normal bids sets headDone and richDone here.
        // Head bids use headSubRequest, while the other two groups use subRequest.
        if (headBids != null && headBids.size() > 0) {
            headBidder = new HeadBidder(request.headSubRequest(headBids));
        } else {
            headDone = true;
        }

        if (normalBids != null && normalBids.size() > 0) {
            normalBidder = new NormalBidder(request.subRequest(normalBids));
        } else {
            normalDone = true;
        }

        if (richBids != null && richBids.size() > 0) {
            richBidder = new RichBidder(request.subRequest(richBids));
        } else {
            richDone = true;
        }
    }

    @Override
    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Acts only on bids in state 2 whose placement entry has an adapter that is loaded and
     * available. If the new bid beats the loaded unit, the bid's result is set and its ad source
     * is removed. Otherwise the price of the loaded unit is reported through the bid's TpBid, and
     * the result is recorded against the loaded unit.
     */
    public final void fillUnit(String placementId, Bid bid, boolean success) {
        if (bid.getState() == 2) {
            BidEntry entry = CommentInputDialog.getInstance().findEntry(placementId, bid);
            BidAdapter found = entry != null ? entry.getAdapter() : null;
            TpBid tpBid = bid.getTpBid();
            if (found != null && found.isLoaded() && found.isAvailable()) {
                try {
                    boolean fullyWon = false;
                    // For token bids, a win is recorded only when stored price info exists for
                    // both the old and the new bid id and the new price is higher. For other bids,
                    // a win also needs a strictly higher price, so an equal price does not replace
                    // the loaded unit.
                    if (bid.isTokenBid()) {
                        // The TpBid of the unit already loaded is the one the new token bid
                        // competes with.
                        TpBid oldBid = found.getLoadResult().getUnitGroupInfo().getTpBid();
                        if (oldBid != null) {
                            BidInfo oldPrice = BidInfoStore.getInstance().find(oldBid.bidId, oldBid.adSourceId);

                            BidInfo newPrice = null;
                            TpBid newBid = bid.getTpBid();
                            if (newBid != null) {
                                newPrice = BidInfoStore.getInstance().find(newBid.bidId, newBid.adSourceId);
                            }
                            if (oldPrice != null && newPrice != null && newPrice.price > oldPrice.price) {
                                // The old bid's stored info is marked won before the new bid is
                                // taken as the winner.
                                BidInfoStore.getInstance().markWon(oldBid.bidId, oldBid.adSourceId);
                                fullyWon = true;
                            }
                        }
                    } else {
                        fullyWon = PriceUtil.priceOf(bid) > PriceUtil.priceOf(found.getLoadResult().getUnitGroupInfo());
                    }
                    if (fullyWon) {
                        bid.setResult(bid, 2, bid.getIndex(), 1);
                        // 移除竞价单元
                        CommentInputDialog.getInstance().removeBid(placementId, bid.getAdSourceId());
                        return;
                    }
                } catch (Exception e) {
                    // An exception while comparing leaves the bid without any report or result.
                    return;
                }
                // The reported price is the prevPrice stored for the loaded unit, or the loaded
                // unit's own price when no info is stored or prevPrice is 0. For example, stored
                // prevPrice 0 and loaded price 3.5 give 3.5.
                double newPrice = 0.0;
                try {
                    Bid oldBid = found.getLoadResult().getUnitGroupInfo();
                    BidInfo existingBid = BidInfoStore.getInstance().findByBid(oldBid);
                    newPrice = existingBid != null ? existingBid.prevPrice : 0;
                    if (newPrice == 0) {
                        newPrice = PriceUtil.priceOf(oldBid);
                    }
                    if (tpBid != null) {
                        // Sources with network type 66 are not saved to BidInfoStore.
                        if (bid.getNetworkType() != 66) {
                            BidInfoStore.getInstance().save(bid.getAdSourceId(), bid.getNetworkType());
                        }
                        BidTimer bidTimer = BidTimerFactory.create(request.placementId, request.requestId, "", request.adConfig, "", 1, false, 0);
                        // The report code depends on the loaded unit: 3 when it is a token bid, 2
                        // otherwise.
                        if (oldBid.isTokenBid()) {
                            tpBid.report(newPrice, true, 3, bidTimer, bid);
                        } else {
                            tpBid.report(newPrice, true, 2, bidTimer, bid);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    // The success flag becomes 1 or 0 in the result.
                    bid.setResult(found.getLoadResult().getUnitGroupInfo(), 1, bid.getIndex(), success ? 1 : 0);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Holds the session lock for the whole pass, so addBids cannot append between taking the
     * counts and clearing the queues.
     */
    public final void dispatchBids() {
        synchronized (this) {
            int successCount = successBids.size(), failCount = failBids.size();
            if (successCount > 0 || failCount > 0) {
                List<Bid> successList = new ArrayList<>();
                List<Bid> failList = new ArrayList<>();
                synchronized (this) {
                    if (successCount > 0) {
                        for (int i = 0; i < successCount; i++) {
                            Bid bid = successBids.get(i);
                            fillUnit(placementId, bid, true);
                            successList.add(bid);
                        }
                        successBids.clear();
                    }
                    if (failCount > 0) {
                        for (int i = 0; i < failCount; i++) {
                            Bid bid = failBids.get(i);
                            fillUnit(placementId, bid, false);
                            failList.add(bid);
                        }
                        failBids.clear();
                    }
                }
                // Without a listener the queued bids are still processed by fillUnit and cleared,
                // but they are not reported.
                if (listener != null) {
                    if (successList.size() > 0) {
                        // Sorts by descending price: prices 1.0, 3.0 and 2.0 are delivered as 3.0,
                        // 2.0, 1.0.
                        Collections.sort(successList, new Comparator<Bid>() {
                            @Override
                            public int compare(Bid o1, Bid o2) {
                                double p1 = PriceUtil.priceOf(o1);
                                double p2 = PriceUtil.priceOf(o2);
                                if (p1 > p2) return -1;
                                else if (p1 == p2) return 0;
                                return 1;
                            }
                        });
                        listener.onSuccess(placementId, successList);
                    }
                    if (failList.size() > 0) {
                        listener.onFail(placementId, failList);
                    }
                }
            }
        }
    }

    @Override
    public final void flushBids() {
        if (!headDone) {
            if (headBidder != null) headBidder.reportTimeout();
            if (successBids.size() > 0 || failBids.size() > 0) dispatchBids();
        }
        if (!normalDone) {
            if (normalBidder != null) normalBidder.reportTimeout();
        }
        if (!richDone) {
            if (richBidder != null) richBidder.reportTimeout();
        }
    }

    @Override
    public final void start(BiddingListener cb) {
        listener = cb;
        timer = new Timer();
        timer.schedule(new TimeoutTask(this), timeoutMillis > 0 ? timeoutMillis : 2000L);
        setExpireMillis(expireMillis);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (getHeadBidder(BiddingSession.this) != null) {
                    getHeadBidder(BiddingSession.this).setDebug(isPaused(BiddingSession.this));
                    getHeadBidder(BiddingSession.this).bid(new BidCallback() {
                        @Override
                        public void onSuccess(List<Bid> list) {
                            addBids(BiddingSession.this, true, list, false);
                        }

                        @Override
                        public void onFail(List<Bid> list) {
                            addBids(BiddingSession.this, false, list, false);
                        }

                        @Override
                        public void onComplete() {
                            markHeadDone(BiddingSession.this);
                            tryFinish(BiddingSession.this);
                        }
                    });
                }
            }
        });
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (getNormalBidder(BiddingSession.this) != null) {
                    getNormalBidder(BiddingSession.this).setDebug(isPaused(BiddingSession.this));
                    getNormalBidder(BiddingSession.this).bid(new BidCallback() {
                        @Override
                        public void onSuccess(List<Bid> list) {
                            addBids(BiddingSession.this, true, list, false);
                        }

                        @Override
                        public void onFail(List<Bid> list) {
                            addBids(BiddingSession.this, false, list, false);
                        }

                        @Override
                        public void onComplete() {
                            markNormalDone(BiddingSession.this);
                            tryFinish(BiddingSession.this);
                        }
                    });
                }
            }
        });
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (getRichBidder(BiddingSession.this) != null) {
                    getRichBidder(BiddingSession.this).setDebug(isPaused(BiddingSession.this));
                    getRichBidder(BiddingSession.this).bid(new BidCallback() {
                        @Override
                        public void onSuccess(List<Bid> list) {
                            // Only rich successes pass true, so they are dispatched as soon as
                            // head bidding is done, without waiting for the timeout or the finish.
                            addBids(BiddingSession.this, true, list, true);
                        }

                        @Override
                        public void onFail(List<Bid> list) {
                            addBids(BiddingSession.this, false, list, false);
                        }

                        @Override
                        public void onComplete() {
                            markRichDone(BiddingSession.this);
                            tryFinish(BiddingSession.this);
                        }
                    });
                }
            }
        });
    }
}

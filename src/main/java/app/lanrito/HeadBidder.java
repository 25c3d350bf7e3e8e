/*
 * Runs header bidding for a set of bids. bid loads tokens through TokenLoader, maps each token's
 * bid in unitsByKey and fails bids whose token could not be obtained. Once loading completes,
 * requestBids sends the tokens in a BidReportRequest, along with extra unit lists when
 * lanriToEnabled is set. onBidsFinished handles the outcome once: it splits units into success and
 * fail lists and calls the callback's onSuccess, onFail and onComplete in that order.
 * reportTimeout forces the same path with code -3.
 */
package app.lanrito;

import android.os.SystemClock;
import android.text.TextUtils;

import core.CommentInputDialog;

import storage.TokenCache;

import logging.AppSdk;

import model.Bid;
import model.BidAdapter;
import model.BidEntry;
import model.BidRequest;
import model.TpBid;

import common.PriceUtil;

import report.BidReportRequest;

import token.BidToken;

import callback.BidCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HeadBidder extends BidderBase {
    public String placementId, requestId;
    public String extraParam;

    public long startTime;
    /**
     * Keys are the network type followed by the token key. onBidsFinished looks results up by
     * network type plus unitId, so a result matches only when its unitId equals the token key.
     */
    public ConcurrentHashMap<String, Bid> unitsByKey = new ConcurrentHashMap<>();
    public List<BidToken> tokens = new ArrayList<>();
    /**
     * failedUnits is filled by markFailed. successUnits also takes failed units that canRetry
     * accepts.
     */
    public List<Bid> failedUnits = new ArrayList<>();
    public List<Bid> successUnits = new ArrayList<>();
    public String cacheKey;
    public BidCallback callback;
    /**
     * Makes onBidsFinished act once, so a response that arrives after reportTimeout is ignored.
     */
    public boolean finished = false;

    @Override
    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public HeadBidder(BidRequest request) {
        super(request);
        placementId = this.request.placementId;
        requestId = this.request.requestId;
        extraParam = request.extraParam;
        cacheKey = PriceUtil.createKey(this.request.context, placementId, requestId, this.request.platform, 0).toString();
    }

    /**
     * Reads the "wf" array into BidInfo entries, sorts them and fills in each zero price from its
     * neighbours, storing only the changed entries. A single entry with price 0 gets
     * Integer.MAX_VALUE. With several entries, a zero in first place gets MAX_VALUE, one in last
     * place gets half the previous price, and one in the middle gets the mean of its neighbours.
     * For example, a sorted list 5, 0, 3 gives the middle entry 4. Because the loop runs forward,
     * a zero entry's previous neighbour may already hold a filled-in price.
     */
    public static void fillWaterfallPrices(Object wfDetail) {
        if (wfDetail instanceof JSONObject) {
            JSONObject wf = (JSONObject) wfDetail;
            if (wf.has("wf")) {
                JSONArray jsonArray = wf.optJSONArray("wf");
                if (jsonArray != null) {
                    List<BidInfo> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String jsonStr = jsonArray.optString(i);
                        list.add(BidInfo.parse(jsonStr));
                    }
                    Collections.sort(list);

                    int len = list.size();
                    if (len == 1) {
                        BidInfo bidInfo = list.get(0);
                        if (bidInfo.price == 0) { // 单个广告源，如果没有price，设置为int最大值
                            bidInfo.price = Integer.MAX_VALUE;
                            BidInfoStore.getInstance().put(bidInfo.placementId, bidInfo.adSourceId, bidInfo);
                        }
                    } else {
                        int last = len - 1;
                        for (int i = 0; i < len; i++) {
                            BidInfo bi = list.get(i);
                            if (bi.price == 0) {
                                if (i == 0) {
                                    bi.prevPrice = 0;
                                    bi.nextPrice = list.get(i + 1).price;
                                    bi.price = Integer.MAX_VALUE;
                                } else if (i == last) {
                                    bi.prevPrice = list.get(i - 1).price;
                                    bi.nextPrice = 0;
                                    bi.price = bi.prevPrice / 2;
                                } else {
                                    bi.prevPrice = list.get(i - 1).price;
                                    bi.nextPrice = list.get(i + 1).price;
                                    bi.price = (bi.prevPrice + bi.nextPrice) / 2;
                                }
                                BidInfoStore.getInstance().put(bi.placementId, bi.adSourceId, bi);
                            }
                        }
                    }
                }
            }
        }
    }

    public static void failTokenRequest(HeadBidder bidder, Bid bid, String msg, int code) {
        bidder.markFailed(bid, msg, 0L, code);
    }

    public static void finishBidding(HeadBidder bidder, List tpBids, long elapsed, int code) {
        bidder.onBidsFinished(tpBids, elapsed, code);
    }

    /**
     * With no tokens it finishes at once with code -1. tokens and unitsByKey are filled together,
     * so no units remain and only the token failures are reported.
     */
    public static void requestBids(HeadBidder bidder, BidCallback callback) {
        bidder.callback = callback;
        if (bidder.tokens.size() == 0) {
            bidder.onBidsFinished(null, 0L, -1);
            return;
        }
        String headUnits = "[]", lastUnits = "[]";
        // With the flag off, both unit lists are sent as empty JSON arrays.
        if (bidder.request.lanriToEnabled) {
            JSONArray ret = null, tp = new JSONArray();
            BidRequest br = bidder.request;
            List<Bid> headUnits1 = br.headBids;
            List<Bid> bids1 = br.bids;
            if (headUnits1 != null) {
                int len = headUnits1.size();
                if (len > 0) {
                    ret = new JSONArray();
                    for (int i = 0; i < len; i++) {
                        Bid bid = headUnits1.get(i);
                        try {
                            JSONObject adSource = new JSONObject();
                            adSource.put("ad_source_id", bid.getAdSourceId());
                            // Token head bids go into the tp list and carry only ids. Other head
                            // bids go into ret with their price.
                            if (bid.isTokenBid()) {
                                TpBid bid1 = bid.getTpBid();
                                if (bid1 != null) {
                                    adSource.put("tp_bid_id", bid1.bidId);
                                }
                                tp.put(adSource);
                            } else {
                                adSource.put("price", bid.getPrice());
                                TpBid bid1 = bid.getTpBid();
                                if (bid1 != null) {
                                    adSource.put("tp_bid_id", bid1.bidId);
                                }
                                ret.put(adSource);
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }
            }
            if (ret == null) {
                ret = new JSONArray();
            }
            if (bids1 != null) {
                int len = bids1.size();
                for (int i = 0; i < len; i++) {
                    Bid bid = bids1.get(i);
                    // For bids that require bidding, the TpBid of the loaded unit is preferred,
                    // with the stored TpBid as the fallback. Bids whose TpBid is missing or
                    // invalid are left out.
                    if (bid.isBidRequired()) {
                        BidEntry entry = CommentInputDialog.getInstance().findEntry(bidder.placementId, bid);
                        BidAdapter adapter = entry != null ? entry.getAdapter() : null;
                        TpBid top = null;
                        final boolean loaded = adapter != null && adapter.isLoaded() && adapter.isAvailable();
                        if (loaded) {
                            top = adapter.getLoadResult().getUnitGroupInfo().getTpBid();
                        } else {
                            top = BidInfoStore.getInstance().findTpBid(bid.getAdSourceId(), bid.getNetworkType());
                        }
                        if (top == null || top.isInvalid()) {
                            continue;
                        }
                        JSONObject adSource = new JSONObject();
                        try {
                            adSource.put("ad_source_id", top.adSourceId);
                            adSource.put("tp_bid_id", top.bidId);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        tp.put(adSource);
                    }
                }
            }
            headUnits = ret.toString();
            lastUnits = tp.toString();
        }
        BidReportRequest bidRequest =
                new BidReportRequest(bidder.extraParam, bidder.requestId, bidder.placementId, bidder.tokens, bidder.cacheKey, headUnits, lastUnits);
        bidRequest.send(0, new BiddingHost(bidder));
    }

    public final void reportTimeout() {
        // Elapsed time is measured from startTime, which bid sets.
        onBidsFinished(null, SystemClock.elapsedRealtime() - startTime, -3);
    }

    public final synchronized void onBidsFinished(List<TpBid> tpBids, long elapsed, int prefer) {
        if (!finished) {
            finished = true;
            if (tpBids != null && tpBids.size() > 0) {
                for (TpBid bid : tpBids) {
                    // Tokens are cached only when the platform is 4, the network type is 66 and
                    // the token value is non-empty.
                    if (request.platform == Integer.parseInt("4") && bid.networkType == 66 && !TextUtils.isEmpty(bid.tokenValue)) {
                        TokenCache.getInstance();
                        TokenCache.put(request.context, bid.tokenKey, bid.tokenValue);
                    }
                    // Results that match no mapped unit are skipped.
                    Bid unit = unitsByKey.get(bid.networkType + bid.unitId);
                    if (unit == null) {
                        continue;
                    }
                    if (bid.success) {
                        unit.setElapsed(elapsed);
                        successUnits.add(unit);
                        // The expiry is the current wall-clock time plus windowMillis for network
                        // type 66, and plus the unit's bid timeout otherwise. For example, a
                        // windowMillis of 30000 expires 30 s from now.
                        if (bid.networkType == 66) {
                            bid.expireTimeMillis = bid.windowMillis + System.currentTimeMillis();
                        } else {
                            bid.expireTimeMillis = unit.getBidTimeout() + System.currentTimeMillis();
                        }
                        recordBid(unit, bid);
                    } else if (canRetry(unit, "errorCode:[" + bid.errorCode + "],errorMsg:[" + bid.errorMsg + "]", -1)) {
                        successUnits.add(unit);
                    } else {
                        markFailed(unit, "errorCode:[" + bid.errorCode + "],errorMsg:[" + bid.errorMsg + "]", elapsed, -1);
                    }
                }
                Collections.sort(successUnits);
            } else {
                // When there are no results, every mapped unit is either retried or failed with
                // the given code, for example -3 after reportTimeout.
                for (Bid unit : unitsByKey.values()) {
                    if (canRetry(unit, "Bid request error.", prefer)) {
                        successUnits.add(unit);
                    } else {
                        markFailed(unit, "Bid request error.", elapsed, prefer);
                    }
                }
                if (successUnits.size() >= 2) {
                    Collections.sort(successUnits);
                }
            }

            if (debug) {
                JSONObject object = new JSONObject();
                try {
                    object.put("LanriTo Success List", BidderBase.bidNames(successUnits));
                    object.put("LanriTo Fail List", BidderBase.bidNames(failedUnits));
                } catch (Exception ignored) {
                }
                AppSdk.flush();
                AppSdk.log("LanriTo", object.toString());
            }

            // onFail is called even when the fail list is empty, and onComplete always comes last.
            // In BiddingSession, onComplete marks head bidding done and calls tryFinish.
            if (successUnits.size() > 0) {
                if (callback != null) {
                    callback.onSuccess(successUnits);
                }
            }
            if (callback != null) {
                callback.onFail(failedUnits);
            }
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    public final void bid(final BidCallback callback) {
        startTime = SystemClock.elapsedRealtime();
        if (debug) {
            JSONObject object = new JSONObject();
            try {
                object.put("Start LanriTo List", BidderBase.bidNames(request.bids));
            } catch (Exception ignored) {
            }
            AppSdk.flush();
            AppSdk.log("LanriTo", object.toString());
        }
        TokenLoader loader = new TokenLoader(request, request.bids, new TokenLoader.Listener() {
            @Override
            public void onToken(Bid bid, BidToken token) {
                unitsByKey.put(bid.getNetworkType() + token.getKey(), bid);
                tokens.add(token);
            }

            @Override
            public void onError(int code, Bid bid) {
                // Token error codes 4 and 5 map to failure code -2; all other codes map to -9.
                switch (code) {
                    case 1:
                        failTokenRequest(HeadBidder.this, bid, "There is no Network Adapter.", -9);
                        break;
                    case 2:
                        failTokenRequest(HeadBidder.this, bid, "This network don't support header bidding in current Brightmoor's version.", -9);
                        break;
                    case 3:
                        failTokenRequest(HeadBidder.this, bid, "Network init error.", -9);
                        break;
                    case 4:
                        failTokenRequest(HeadBidder.this, bid, "Network BidToken is Empty.", -2);
                        break;
                    case 5:
                        failTokenRequest(HeadBidder.this, bid, "Request Token Timeout.", -2);
                        break;
                    default:
                        failTokenRequest(HeadBidder.this, bid, "Unknown error.", -9);
                        break;
                }
            }

            @Override
            public void onComplete() {
                requestBids(HeadBidder.this, callback);
            }
        });
        // The token load timeout comes from adConfig, with 500 ms used when it is zero or
        // negative.
        long timeout = this.request.adConfig.getTimeoutMillis();
        loader.load(timeout > 0 ? timeout : 500L);
    }

    /**
     * Records the failure through BidderBase and keeps the bid for the onFail callback.
     */
    public final void markFailed(Bid bid, String msg, long elapsed, int prefer) {
        BidderBase.failBid(bid, msg, elapsed, prefer);
        failedUnits.add(bid);
    }
}

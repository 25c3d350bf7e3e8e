// Stand-in for the Douyin OpenSDK (not served; Douyin can't run here): a request from Douyin to
// the app. Douyin sends none here; the type exists for the callback's signature.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}

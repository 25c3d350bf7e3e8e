// Part of the stand-in for the Xianwan ad-wall SDK (see XWADPage): what its page is asked to show.
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    final String userId;
    final int pageType;
    final String advertId;
    final String title;
    final String titleColor;
    final String barColor;
    final int backImageRes;
    final int closeImageRes;

    private XWADPageConfig(Builder b) {
        userId = b.userId;
        pageType = b.pageType;
        advertId = b.advertId;
        title = b.title;
        titleColor = b.titleColor;
        barColor = b.barColor;
        backImageRes = b.backImageRes;
        closeImageRes = b.closeImageRes;
    }

    public static class Builder {
        private final String userId;
        private int pageType;
        private String advertId = "";
        private String title = "";
        private String titleColor = "#FF000000";
        private String barColor = "#FFFFFFFF";
        private int backImageRes;
        private int closeImageRes;

        /** The media's id of the user the tasks are for. */
        public Builder(String userId) {
            this.userId = userId;
        }

        /** 0: the ad centre; 1: the one ad of advertID. */
        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder advertID(String advertId) {
            this.advertId = advertId;
            return this;
        }

        public Builder actionBarTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder actionBarTitleColor(String color) {
            this.titleColor = color;
            return this;
        }

        public Builder actionBarBgColor(String color) {
            this.barColor = color;
            return this;
        }

        public Builder actionBarBackImageRes(int res) {
            this.backImageRes = res;
            return this;
        }

        public Builder setActionBarCloseImageRes(int res) {
            this.closeImageRes = res;
            return this;
        }

        /** The device's OAID, which the real wall reports with the user; not used here. */
        public Builder msaOAID(String oaid) {
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig(this);
        }
    }
}

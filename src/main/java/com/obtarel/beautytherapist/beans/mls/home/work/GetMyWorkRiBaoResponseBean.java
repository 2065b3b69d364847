/*
 * Carries one response whose data is a single DataBean of figures, not a list. The DataBean holds
 * twenty double amounts and six int counts, all in plain get/set pairs; no method derives one
 * value from another or checks ranges. Unlike the other response beans in this document, neither
 * class overrides toString, so printing either one shows only the class name and identity hash.
 */
package com.obtarel.beautytherapist.beans.mls.home.work;

import java.io.Serializable;

public class GetMyWorkRiBaoResponseBean implements Serializable {

    /**
     * success, msg and data are independent fields, and data can be set whatever success holds, so
     * read isSuccess before relying on data.
     */
    private boolean success;
    private String msg;

    /**
     * A single object, not a list; it is null until setData is called, so getData().getCashtoday()
     * throws NullPointerException if no data was set.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held DataBean reference without copying it, so later changes made through the
     * caller's reference show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so the outer bean can be serialized while data is set; without it,
     * serialization would fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * The first eighteen fields come in today/total/target triples for six groups in the same
         * order (buygroup, consumpt, cash, package, product, card); nothing in the class relates
         * the three values, so a total smaller than today is stored as given.
         */
        private double buygrouptoday;
        private double buygrouptotal;
        private double buygrouptarget;
        private double consumpttoday;
        private double consumpttotal;
        private double consumpttarget;
        private double cashtoday;
        private double cashtotal;
        private double cashtarget;
        private double packagetoday;
        private double packagetotal;
        private double packagetarget;
        private double producttoday;
        private double producttotal;
        private double producttarget;
        private double cardtoday;
        private double cardtotal;
        private double cardtarget;
        /**
         * Six int counters in complete/uncomplete pairs; both halves are separate fields, so a
         * caller wanting the sum must add them itself: vistcomplete 3 and vistuncomplete 2 give 5.
         */
        private int vistcomplete;
        private int vistuncomplete;
        private int writeworktodaycomplete;
        private int writeworktodayuncomplete;
        private int remidtodaycomplete;
        private int remidtodayuncomplete;
        /**
         * todaykxtotal and sjkxtotal are two more doubles outside the triples; sjkxtotal is
         * declared below its accessors, which Java allows because field position inside a class
         * does not affect access.
         */
        private double todaykxtotal;

        public double getSjkxtotal() {
            return sjkxtotal;
        }

        public void setSjkxtotal(double sjkxtotal) {
            this.sjkxtotal = sjkxtotal;
        }

        /**
         * Like every double here it defaults to 0.0, so a value that was never set and a real zero
         * read the same.
         */
        private double sjkxtotal;

        public double getTodaykxtotal() {
            return todaykxtotal;
        }

        public void setTodaykxtotal(double todaykxtotal) {
            this.todaykxtotal = todaykxtotal;
        }



        /**
         * All amounts are double, so adding values such as 0.1 and 0.2 gives 0.30000000000000004;
         * round or format before display.
         */
        public double getBuygrouptoday() {
            return buygrouptoday;
        }

        public void setBuygrouptoday(double buygrouptoday) {
            this.buygrouptoday = buygrouptoday;
        }

        public double getBuygrouptotal() {
            return buygrouptotal;
        }

        public void setBuygrouptotal(double buygrouptotal) {
            this.buygrouptotal = buygrouptotal;
        }

        public double getBuygrouptarget() {
            return buygrouptarget;
        }

        public void setBuygrouptarget(double buygrouptarget) {
            this.buygrouptarget = buygrouptarget;
        }

        public double getConsumpttoday() {
            return consumpttoday;
        }

        public void setConsumpttoday(double consumpttoday) {
            this.consumpttoday = consumpttoday;
        }

        public double getConsumpttotal() {
            return consumpttotal;
        }

        public void setConsumpttotal(double consumpttotal) {
            this.consumpttotal = consumpttotal;
        }

        public double getConsumpttarget() {
            return consumpttarget;
        }

        public void setConsumpttarget(double consumpttarget) {
            this.consumpttarget = consumpttarget;
        }

        public double getCashtoday() {
            return cashtoday;
        }

        public void setCashtoday(double cashtoday) {
            this.cashtoday = cashtoday;
        }

        public double getCashtotal() {
            return cashtotal;
        }

        public void setCashtotal(double cashtotal) {
            this.cashtotal = cashtotal;
        }

        public double getCashtarget() {
            return cashtarget;
        }

        public void setCashtarget(double cashtarget) {
            this.cashtarget = cashtarget;
        }

        public double getPackagetoday() {
            return packagetoday;
        }

        public void setPackagetoday(double packagetoday) {
            this.packagetoday = packagetoday;
        }

        public double getPackagetotal() {
            return packagetotal;
        }

        public void setPackagetotal(double packagetotal) {
            this.packagetotal = packagetotal;
        }

        public double getPackagetarget() {
            return packagetarget;
        }

        public void setPackagetarget(double packagetarget) {
            this.packagetarget = packagetarget;
        }

        public double getProducttoday() {
            return producttoday;
        }

        public void setProducttoday(double producttoday) {
            this.producttoday = producttoday;
        }

        public double getProducttotal() {
            return producttotal;
        }

        public void setProducttotal(double producttotal) {
            this.producttotal = producttotal;
        }

        public double getProducttarget() {
            return producttarget;
        }

        public void setProducttarget(double producttarget) {
            this.producttarget = producttarget;
        }

        public double getCardtoday() {
            return cardtoday;
        }

        public void setCardtoday(double cardtoday) {
            this.cardtoday = cardtoday;
        }

        public double getCardtotal() {
            return cardtotal;
        }

        public void setCardtotal(double cardtotal) {
            this.cardtotal = cardtotal;
        }

        public double getCardtarget() {
            return cardtarget;
        }

        public void setCardtarget(double cardtarget) {
            this.cardtarget = cardtarget;
        }

        /**
         * The int getters return raw counts; each setter copies any int as is, so negative values
         * are kept.
         */
        public int getVistcomplete() {
            return vistcomplete;
        }

        public void setVistcomplete(int vistcomplete) {
            this.vistcomplete = vistcomplete;
        }

        public int getVistuncomplete() {
            return vistuncomplete;
        }

        public void setVistuncomplete(int vistuncomplete) {
            this.vistuncomplete = vistuncomplete;
        }

        public int getWriteworktodaycomplete() {
            return writeworktodaycomplete;
        }

        public void setWriteworktodaycomplete(int writeworktodaycomplete) {
            this.writeworktodaycomplete = writeworktodaycomplete;
        }

        public int getWriteworktodayuncomplete() {
            return writeworktodayuncomplete;
        }

        public void setWriteworktodayuncomplete(int writeworktodayuncomplete) {
            this.writeworktodayuncomplete = writeworktodayuncomplete;
        }

        public int getRemidtodaycomplete() {
            return remidtodaycomplete;
        }

        public void setRemidtodaycomplete(int remidtodaycomplete) {
            this.remidtodaycomplete = remidtodaycomplete;
        }

        public int getRemidtodayuncomplete() {
            return remidtodayuncomplete;
        }

        public void setRemidtodayuncomplete(int remidtodayuncomplete) {
            this.remidtodayuncomplete = remidtodayuncomplete;
        }
    }
}

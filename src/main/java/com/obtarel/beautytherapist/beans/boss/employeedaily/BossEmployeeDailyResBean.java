/*
 * Holds one response: a success flag, a message and a single nested DataBean of counters. Every
 * value is reached through a plain getter and setter, with no checks or conversion. The outer bean
 * owns one DataBean reference. That reference stays null until setData is called or a binder fills
 * it, so callers must check getData before reading any counter. DataBean keeps double amounts in
 * today, total and target triples, and int counts in complete and uncomplete pairs. Both classes
 * implement Serializable; the nested class needs it too, because the outer object refers to it in
 * a non-transient field.
 */
package com.obtarel.beautytherapist.beans.boss.employeedaily;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and copies serialized earlier then fail to read
 * back with InvalidClassException.
 */
public class BossEmployeeDailyResBean implements Serializable{

    /**
     * success : true
     * msg :
     * data : {"consumpttoday":"0","consumpttotal":"0","consumpttarget":"0","cashtoday":"0","cashtotal":"0","cashtarget":"0","packagetoday":"0","packagetotal":"0","packagetarget":"0","producttoday":"0","producttotal":"0","producttarget":"0","cardtoday":"0","cardtotal":"0","cardtarget":"0","vistcomplete":"0","vistuncomplete":"0","writeworktodaycomplete":"0","writeworktodayuncomplete":"0","remidtodaycomplete":"0","remidtodayuncomplete":"0"}
     */

    private boolean success;
    /**
     * Null unless set; the sample above shows it as an empty string.
     */
    private String msg;
    /**
     * A single object rather than a list, matching the braces in the sample above.
     */
    private DataBean data;

    /**
     * Reads false when the flag was never set, because a boolean field starts at false, so a
     * missing flag looks the same as a failure.
     */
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

    /**
     * May return null, and every counter read goes through this reference, so check it first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation; data is printed through DataBean.toString, or
        // as null when unset.
        return "BossEmployeeDailyResBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Fields come in double triples named today, total and target for consumpt, cash, package,
     * product, card and buygroup. The vist, writeworktoday and remidtoday fields are int pairs
     * split into complete and uncomplete.
     */
    public static class DataBean implements Serializable{
        /**
         * consumpttoday : 0
         * consumpttotal : 0
         * consumpttarget : 0
         * cashtoday : 0
         * cashtotal : 0
         * cashtarget : 0
         * packagetoday : 0
         * packagetotal : 0
         * packagetarget : 0
         * producttoday : 0
         * producttotal : 0
         * producttarget : 0
         * cardtoday : 0
         * cardtotal : 0
         * cardtarget : 0
         * vistcomplete : 0
         * vistuncomplete : 0
         * writeworktodaycomplete : 0
         * writeworktodayuncomplete : 0
         * remidtodaycomplete : 0
         * remidtodayuncomplete : 0
         */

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
         * From here the counters are int, not double, so division between them is integer division
         * unless widened: with vistcomplete 3 and vistuncomplete 2, 3 / (3 + 2) gives 0, while
         * (double) 3 / 5 gives 0.6.
         */
        private int vistcomplete;
        private int vistuncomplete;
        private int writeworktodaycomplete;
        private int writeworktodayuncomplete;
        private int remidtodaycomplete;
        private int remidtodayuncomplete;
        /**
         * The three buygroup fields are absent from the sample above and from toString, but they
         * have getters and setters like the rest and start at 0.0.
         */
        private double  buygrouptoday;
        private double  buygrouptotal;
        private double  buygrouptarget;

        /**
         * Returns 0.0 when the value was never set, which cannot be told apart from a real zero.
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

        /**
         * A ratio such as consumpttotal / consumpttarget does not throw when the target is unset.
         * Double division by 0.0 gives Infinity, as in 50.0 / 0.0, or NaN, as in 0.0 / 0.0.
         */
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
         * The bean keeps vistcomplete and vistuncomplete apart and stores no sum, so a total is
         * computed by the caller, e.g. 3 + 2 = 5.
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

        /**
         * Lists the 21 fields from consumpttoday to remidtodayuncomplete in declaration order. The
         * buygroup values are not printed, so log lines will not show them. Doubles print in
         * Java's default form, e.g. 0.0 rather than 0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "consumpttoday=" + consumpttoday +
                    ", consumpttotal=" + consumpttotal +
                    ", consumpttarget=" + consumpttarget +
                    ", cashtoday=" + cashtoday +
                    ", cashtotal=" + cashtotal +
                    ", cashtarget=" + cashtarget +
                    ", packagetoday=" + packagetoday +
                    ", packagetotal=" + packagetotal +
                    ", packagetarget=" + packagetarget +
                    ", producttoday=" + producttoday +
                    ", producttotal=" + producttotal +
                    ", producttarget=" + producttarget +
                    ", cardtoday=" + cardtoday +
                    ", cardtotal=" + cardtotal +
                    ", cardtarget=" + cardtarget +
                    ", vistcomplete=" + vistcomplete +
                    ", vistuncomplete=" + vistuncomplete +
                    ", writeworktodaycomplete=" + writeworktodaycomplete +
                    ", writeworktodayuncomplete=" + writeworktodayuncomplete +
                    ", remidtodaycomplete=" + remidtodaycomplete +
                    ", remidtodayuncomplete=" + remidtodayuncomplete +
                    '}';
        }
    }
}

/*
 * Carries the result of a login as a tree of plain beans: a success flag and a message at the top,
 * a list of DataBean user records under data, and under each record a list of MyfiendBean entries.
 * Every class in the tree implements Serializable, which Java serialization requires of each
 * object it reaches, so the whole result can be written out and read back as one unit. The getters
 * and setters only store and return fields, with no checks, copies or derived values, so callers
 * can fill the fields in any order.
 */
package com.obtarel.beautytherapist.beans.mls.login;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's members. Adding, removing or retyping a field changes that value, and bytes written
 * before the change then fail to read back with an InvalidClassException.
 */
public class UserLoginBean implements Serializable {

    /**
     * This is a primitive boolean, so it reads false until setSuccess is called, and a flag that
     * was never set cannot be told apart from an explicit false.
     */
    private boolean success;
    private String msg;
    /**
     * This stays null until setData is called. The getter hands back this same list object, so
     * adding or removing through it changes the bean, and callers must handle both an empty list
     * and null.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes the caller
     * makes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each instance holds one user record. As a static nested class it needs no outer
     * UserLoginBean instance, so it can be built or deserialized on its own. It has to stay
     * Serializable because the outer bean's list holds it.
     */
    public static class DataBean implements Serializable {

        /**
         * The int fields in this record default to 0 when never set, so 0 is both the unset value
         * and a possible real value, and they can hold only whole numbers in the int range.
         */
        private int userid;
        private String telphone;
        private String password;
        private String openid;
        private String invitationcode;
        private String uname;
        private String unickname;
        private String uimage;
        private int kxye;
        private String aliplayname;
        private String aliplayaccount;
        private int jhjbye;
        private int wjhjbye;
        private int tcyl;
        private int sex;
        private int nl;
        private String wxno;
        /**
         * birthday is a plain String with no format check, so whatever text is set is returned
         * unchanged.
         */
        private String birthday;
        /**
         * usertype and usertypestr are set independently, and nothing here keeps the number and
         * the text in step, so setting one leaves the other as it was.
         */
        private int usertype;
        private String usertypestr;
        private String idcard;
        private String sfzzmz;
        private String sfzfmz;
        private String bzm;
        private String littleimg;
        private String mdid;
        private String storename;
        private String hobbies;
        private String constellation;
        private String introduction;
        private String otherphones;
        /**
         * score is a String rather than an int, so this bean does no parsing or range check on it,
         * and any conversion falls to the caller.
         */
        private String score;
        private int islhb;
        private int mlstype;
        private String hxpass;
        private String wechatrealname;
        /**
         * This stays null until setMyfiend is called. getMyfiend returns this same list and
         * setMyfiend keeps the caller's list, so the bean and the caller share one list object.
         */
        private List<MyfiendBean> myfiend;

        public String getAliplayaccount() {
            return aliplayaccount;
        }

        public void setAliplayaccount(String aliplayaccount) {
            this.aliplayaccount = aliplayaccount;
        }

        public String getAliplayname() {
            return aliplayname;
        }

        public void setAliplayname(String aliplayname) {
            this.aliplayname = aliplayname;
        }

        public String getWechatrealname() {
            return wechatrealname;
        }

        public void setWechatrealname(String wechatrealname) {
            this.wechatrealname = wechatrealname;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getInvitationcode() {
            return invitationcode;
        }

        public void setInvitationcode(String invitationcode) {
            this.invitationcode = invitationcode;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUnickname() {
            return unickname;
        }

        public void setUnickname(String unickname) {
            this.unickname = unickname;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public int getKxye() {
            return kxye;
        }

        public void setKxye(int kxye) {
            this.kxye = kxye;
        }

        public int getJhjbye() {
            return jhjbye;
        }

        public void setJhjbye(int jhjbye) {
            this.jhjbye = jhjbye;
        }

        public int getWjhjbye() {
            return wjhjbye;
        }

        public void setWjhjbye(int wjhjbye) {
            this.wjhjbye = wjhjbye;
        }

        public int getTcyl() {
            return tcyl;
        }

        public void setTcyl(int tcyl) {
            this.tcyl = tcyl;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getNl() {
            return nl;
        }

        public void setNl(int nl) {
            this.nl = nl;
        }

        public String getWxno() {
            return wxno;
        }

        public void setWxno(String wxno) {
            this.wxno = wxno;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public String getUsertypestr() {
            return usertypestr;
        }

        public void setUsertypestr(String usertypestr) {
            this.usertypestr = usertypestr;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getSfzzmz() {
            return sfzzmz;
        }

        public void setSfzzmz(String sfzzmz) {
            this.sfzzmz = sfzzmz;
        }

        public String getSfzfmz() {
            return sfzfmz;
        }

        public void setSfzfmz(String sfzfmz) {
            this.sfzfmz = sfzfmz;
        }

        public String getBzm() {
            return bzm;
        }

        public void setBzm(String bzm) {
            this.bzm = bzm;
        }

        public String getLittleimg() {
            return littleimg;
        }

        public void setLittleimg(String littleimg) {
            this.littleimg = littleimg;
        }

        public String getMdid() {
            return mdid;
        }

        public void setMdid(String mdid) {
            this.mdid = mdid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getHobbies() {
            return hobbies;
        }

        public void setHobbies(String hobbies) {
            this.hobbies = hobbies;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getOtherphones() {
            return otherphones;
        }

        public void setOtherphones(String otherphones) {
            this.otherphones = otherphones;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getIslhb() {
            return islhb;
        }

        public void setIslhb(int islhb) {
            this.islhb = islhb;
        }

        public int getMlstype() {
            return mlstype;
        }

        public void setMlstype(int mlstype) {
            this.mlstype = mlstype;
        }

        public String getHxpass() {
            return hxpass;
        }

        public void setHxpass(String hxpass) {
            this.hxpass = hxpass;
        }

        public List<MyfiendBean> getMyfiend() {
            return myfiend;
        }

        public void setMyfiend(List<MyfiendBean> myfiend) {
            this.myfiend = myfiend;
        }

        /**
         * One entry of the myfiend list, static and Serializable for the same reasons as DataBean,
         * since serializing the outer bean reaches these objects through that list.
         */
        public static class MyfiendBean implements Serializable {

            /**
             * userid and xiugaiids read 0 until set and the String fields read null, so a partly
             * filled entry keeps those defaults.
             */
            private int userid;
            private String uimage;
            private int xiugaiids;
            private String uname;
            private String telphone;
            private String beizhu;

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getUimage() {
                return uimage;
            }

            public void setUimage(String uimage) {
                this.uimage = uimage;
            }

            public int getXiugaiids() {
                return xiugaiids;
            }

            public void setXiugaiids(int xiugaiids) {
                this.xiugaiids = xiugaiids;
            }

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getBeizhu() {
                return beizhu;
            }

            public void setBeizhu(String beizhu) {
                this.beizhu = beizhu;
            }
        }
    }
}

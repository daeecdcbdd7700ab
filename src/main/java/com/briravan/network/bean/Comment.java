/*
 * Holds one review as strings (phone, time, text, rating, tag and merchant reply) plus a nullable
 * Integer image value.
 */
package com.briravan.network.bean;

public class Comment {
    private String phone;//手机号
    private String date;//评论时间
    private String pl;//评论内容
    /**
     * Kept as a String, so no numeric range is enforced here.
     */
    private String score;//评论等级
    private String subscript;//评论标签
    private String reply;//商家回复内容
    /**
     * Boxed Integer, unlike the other fields, so getImage returns null until setImage is called,
     * and unboxing that null into an int would throw.
     */
    private Integer Image;


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubscript() {
        return subscript;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public Integer getImage() {
        return Image;
    }

    public void setImage(Integer image) {
        // Assigns without this. because the parameter name differs in case from the field.
        Image = image;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}

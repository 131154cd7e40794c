/*
 * Profile of the signed-in customer. It is Serializable and is built only through the all-fields
 * constructor. id and sex have no getter here.
 */
package com.galbevo.newenergy.bean;

import java.io.Serializable;

/**
 * The signed-in customer. sign is 0 until the customer signs in today; sex is "0", "1" or "2".
 */
public class CustomerInfoBean implements Serializable {
    private String id;
    private double balance;
    private String nickname;
    private String image;
    private String telephone;
    private String sex;
    private String sexText;
    /**
     * sign and score are boxed, so they can be null; their getters turn null into 0. For example,
     * a null score gives getScore() 0, and a score of 35 gives 35.
     */
    private Integer sign;
    private Integer score;

    public CustomerInfoBean(String id, double balance, String nickname, String image, String telephone,
                            String sex, String sexText, Integer sign, Integer score) {
        this.id = id;
        this.balance = balance;
        this.nickname = nickname;
        this.image = image;
        this.telephone = telephone;
        this.sex = sex;
        this.sexText = sexText;
        this.sign = sign;
        this.score = score;
    }

    public double getBalance() {
        return balance;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImage() {
        return image;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getSexText() {
        return sexText;
    }

    public int getSign() {
        return sign == null ? 0 : sign;
    }

    public int getScore() {
        return score == null ? 0 : score;
    }
}

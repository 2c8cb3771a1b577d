/*
 * Holds one listing's data as public fields plus setters, and formats some of them into display
 * strings with Chinese labels. The constructor fills code, title, date, address and url; every
 * other field stays null (or 0 for price) until a setter or direct assignment fills it.
 * Implementing Serializable lets the whole record go through Java serialization.
 */
package com.lm.zk.model;

import java.io.Serializable;

public class Info implements Serializable {
    public int code;
    public String title;
    public String intro;
    public String desc;
    //money
    public float price;
    public String cycle;
    //people
    public String popNum;
    public String salary;
    public String tel;
    public String type;
    //time
    public String date;
    public String view;
    public String dateNote;
    public String company;
    public String address;
    public String url;

    public Info(int code, String title, String date, String address, String url) {
        this.code = code;
        this.title = title;
        this.date = date;
        this.address = address;
        this.url = url;
    }

    public String getIntro() {
        // String concatenation turns a null intro into the two tabs followed by "null".
        return "\t\t" + intro;
    }

    public String getMoneyS() {
        // A float prints with a decimal part, so price 1500 gives "1500.0/" followed by cycle.
        return price + "/" + cycle;
    }

    public String getPersons() {
        // A value that already contains 人 is returned as is, while "5" becomes "人数: 5". A null
        // popNum throws NullPointerException here, unlike the other getters.
        return popNum.contains("人") ? popNum : "人数: " + popNum;
    }

    public String getPhone() {
        return "电话: " +tel;
    }

    public String getType() {
        return "类型: " + type;
    }

    public String getUrl() {
        return url;
    }

    public String getView() {
        return "浏览人次:" + view;
    }

    public String getViewTwo() {
        return "已有" + view + "人浏览";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateNote(String dateNote) {
        this.dateNote = dateNote;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setView(String view) {
        this.view = view;
    }
}

/*
 * Holds one record of named text values plus a list of picture strings, set and read only through
 * paired getters and setters. Every field but pics is a String, so fields such as height, weight,
 * lifetime and price are kept as text and any parsing falls to the caller. Nothing is checked or
 * defaulted: each field starts null, and a setter stores exactly what it is given, null included.
 * XJJPingZhongAdapter reads getThumb and getTitle when it binds a row.
 */
package com.example.module_lzq_chongwuzhishi.bean;

import java.util.List;

public class XJJpingZhong {

    /**
     * Shown by XJJPingZhongAdapter as the row text; a null title leaves that text empty.
     */
    private String title;
    private String bieming;
    /**
     * Passed to Glide as the load model, so it must be a string Glide can resolve, such as a URL
     * or file path.
     */
    private String thumb;
    private String yuanchandi;
    private String description;
    private String nianren;
    private String xijiao;
    private String youshan;
    private String diaomao;
    private String meirong;
    private String tiwei;
    private String koushui;
    private String kexun;
    private String fenbuquyu;
    private String tixing;
    /**
     * Kept as raw text like the other fields; a caller that needs a number must parse it and
     * handle text that is not one.
     */
    private String height;
    private String weight;
    private String lifetime;
    private String price;
    private String content;
    private String character;
    private String merit_defect;
    private String feed;
    private String selected;
    /**
     * The only non-String field; it holds whatever list reference was handed to setPics.
     */
    private List<String> pics;

    /**
     * Each getter returns its field unchanged, or null if the matching setter never ran.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBieming() {
        return bieming;
    }

    public void setBieming(String bieming) {
        this.bieming = bieming;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getYuanchandi() {
        return yuanchandi;
    }

    public void setYuanchandi(String yuanchandi) {
        this.yuanchandi = yuanchandi;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNianren() {
        return nianren;
    }

    public void setNianren(String nianren) {
        this.nianren = nianren;
    }

    public String getXijiao() {
        return xijiao;
    }

    public void setXijiao(String xijiao) {
        this.xijiao = xijiao;
    }

    public String getYoushan() {
        return youshan;
    }

    public void setYoushan(String youshan) {
        this.youshan = youshan;
    }

    public String getDiaomao() {
        return diaomao;
    }

    public void setDiaomao(String diaomao) {
        this.diaomao = diaomao;
    }

    public String getMeirong() {
        return meirong;
    }

    public void setMeirong(String meirong) {
        this.meirong = meirong;
    }

    public String getTiwei() {
        return tiwei;
    }

    public void setTiwei(String tiwei) {
        this.tiwei = tiwei;
    }

    public String getKoushui() {
        return koushui;
    }

    public void setKoushui(String koushui) {
        this.koushui = koushui;
    }

    public String getKexun() {
        return kexun;
    }

    public void setKexun(String kexun) {
        this.kexun = kexun;
    }

    public String getFenbuquyu() {
        return fenbuquyu;
    }

    public void setFenbuquyu(String fenbuquyu) {
        this.fenbuquyu = fenbuquyu;
    }

    public String getTixing() {
        return tixing;
    }

    public void setTixing(String tixing) {
        this.tixing = tixing;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLifetime() {
        return lifetime;
    }

    public void setLifetime(String lifetime) {
        this.lifetime = lifetime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getMerit_defect() {
        return merit_defect;
    }

    public void setMerit_defect(String merit_defect) {
        this.merit_defect = merit_defect;
    }

    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's pics.
     */
    public List<String> getPics() {
        return pics;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits by the caller show through
     * getPics.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}

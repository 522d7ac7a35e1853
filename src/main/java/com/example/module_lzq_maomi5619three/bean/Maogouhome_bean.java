package com.example.module_lzq_maomi5619three.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A translation row: a cat text (item type 1) or a human row that plays clip [maosheng] (type 2). */
public class Maogouhome_bean implements MultiItemEntity {
    private final String type;
    private final String content;
    private final int maosheng;
    private final int itemType;

    public Maogouhome_bean(String type, String content, int maosheng, int itemType) {
        this.type = type;
        this.content = content;
        this.maosheng = maosheng;
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getMaosheng() {
        return maosheng;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

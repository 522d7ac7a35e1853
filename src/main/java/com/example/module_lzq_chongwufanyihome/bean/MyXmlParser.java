/*
 * Turns an XML resource into a list of VoiceModel objects through XmlUtil.parse, reading the name
 * and resName values found under each voice element. The three parseCatDogVoice methods build the
 * same tag list and pass the same entity class and parent tag. parseCatVoice through
 * parseCatVoice4 each fix one XML resource and go through parseCatDogVoice.
 */
package com.example.module_lzq_chongwufanyihome.bean;

import android.content.Context;

import com.common.android.utils.util.XmlUtil;
import com.example.module_lzq_chongwufanyihome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：解析猫狗语音 XML 的工具类
 */
public class MyXmlParser {




    public static List<VoiceModel> parseCatDogVoice(Context context,int id) {
        // A new list is built on each call and passed as both the tag list and the attribute list.
        // Resources.getXml throws Resources.NotFoundException if id does not name an XML resource.
        List<String> tags = new ArrayList<>();
        tags.add("name");  // 只需要传递 XML 文件中实际出现的标签
        tags.add("resName");  // 只需要传递 XML 文件中实际出现的标签
        // 父控件，直接使用文件中的标签名称
        return XmlUtil.parse(
                context.getResources().getXml(id),  // 解析的XML文件
                VoiceModel.class,    // 要返回的实体类
                tags,                 // 标签
                tags,                 // 属性
                "voice"                // 父控件的标签
        );
    }

    public static List<VoiceModel> parseCatDogVoice2(Context context,int id) {
        List<String> tags = new ArrayList<>();
        tags.add("name");  // 只需要传递 XML 文件中实际出现的标签
        tags.add("resName");  // 只需要传递 XML 文件中实际出现的标签
        // 父控件，直接使用文件中的标签名称
        return XmlUtil.parse(
                context.getResources().getXml(id),  // 解析的XML文件
                VoiceModel.class,    // 要返回的实体类
                tags,                 // 标签
                tags,                 // 属性
                "voice"                // 父控件的标签
        );
    }
    public static List<VoiceModel> parseCatDogVoice3(Context context,int id) {
        List<String> tags = new ArrayList<>();
        tags.add("name");  // 只需要传递 XML 文件中实际出现的标签
        tags.add("resName");  // 只需要传递 XML 文件中实际出现的标签
        // 父控件，直接使用文件中的标签名称
        return XmlUtil.parse(
                context.getResources().getXml(id),  // 解析的XML文件
                VoiceModel.class,    // 要返回的实体类
                tags,                 // 标签
                tags,                 // 属性
                "voice"                // 父控件的标签
        );
    }



    /**
     * Reads R.xml.cat_voice; the numbered variants below read cat_voice2 to cat_voice4 through the
     * same method and parsing rules.
     */
    public static List<VoiceModel> parseCatVoice(Context context) {
        return parseCatDogVoice(context, R.xml.cat_voice);
    }

    public static List<VoiceModel> parseCatVoice2(Context context) {
        return parseCatDogVoice(context, R.xml.cat_voice2);
    }

    public static List<VoiceModel> parseCatVoice3(Context context) {
        return parseCatDogVoice(context, R.xml.cat_voice3);
    }

    public static List<VoiceModel> parseCatVoice4(Context context) {
        return parseCatDogVoice(context, R.xml.cat_voice4);
    }
}

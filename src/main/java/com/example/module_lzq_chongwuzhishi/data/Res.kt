/*
 * Holds three fixed catalogues of pet articles as top-level lists. Each item is a PetWebBean built
 * from four strings, always in the same order: an image address ending in a jpeg format query, a
 * page address, a multi-line body text and a short headline. No function here reads or changes the
 * lists, so callers take them by name from the package. As top-level properties they are created
 * once, on first access to this file's facade class, and every caller then shares them for the
 * life of the process.
 */
package com.example.module_lzq_chongwuzhishi.data

/**
 * Twelve cat entries in display order, with index 0 as the first entry. The list is mutable behind
 * a val. The reference can't be reassigned, but add, remove or sort change the one shared
 * instance, so every reader sees the new length and order. In the body strings each "\n" ends a
 * line, so "\n\n\n\n" after a sentence leaves three empty lines before the next one. These runs
 * are kept exactly as written, and any literal words between them, such as "：tenor", are part of
 * the text itself.
 */
val catlist = mutableListOf<PetWebBean>(
    PetWebBean("https://mmbiz.qpic.cn/mmbiz_jpg/AJrnFfBN3AlQKNCv1weQQ98J0f5G82BoibUW8ZscTprn5Faq7RrbDMfBj525iaRicHkUAc3P1IiaicbgEl25ZnYLnnA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/UTQue6ACN5bqkAuBgDWNYg",
        "你摸小猫咪的时候，TA 是啥反应？\n" +
                "\n" +
                "\n" +
                "\n" +
                "是一脸凶相，不让你靠近...\n\n" +
                "\n：tenor\n\n\n\n" +
                "还是幸福地眯眼，开始呼噜呼噜...\n" +
                "：tenor\n\n\n\n" +
                "或者是等你摸完，立刻摸你舔过的地方呢...", "猫咪被摸后急着舔毛，是因为嫌弃吗？"),
    PetWebBean("https://mmbiz.qpic.cn/mmbiz_jpg/AJrnFfBN3Ak5oNMRq9TQCnm4TT03Y0kXZGKTgJibDFt4s9uYIr0cjoTJCjSNib5ETDoE7W1RP5Haks7xwiadsEicDA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/fClziFJlt1NS3halQuQhwg",
        "为啥我每天给猫咪喂饭、铲屎，猫咪不给我好脸色就算了...扭头就黏着别人...TA 难道不知道这个家，是谁在喂 TA 养 TA 吗？\n\n\n\n" +
                "还是我哪里做的不好，猫咪就打心眼里不喜欢我",
        "明明喂粮铲屎的是我，为啥猫咪更喜欢别人？"),
    PetWebBean("https://mmbiz.qpic.cn/mmbiz_jpg/Uf20wNib4iaSb9B9mxWNRYNsCH3xKLpvSrDvicyKTWTXWIibSOQsUaibTP5mgv8QoiamKKFwyJGazj6BpHs0DksPb7zA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/tz3xaZxgEB8y-lFm9lyuxA"
        ,"小猫名叫 Ellie，看起来非常友好，它不惧怕人类，看到访客们会发出呼噜噜的声音，还会隔着玻璃撒娇，滚来滚去地卖萌。\n\n" +
                "怎么看都是一只非常乖巧懂事的猫咪","小猫太粘人被退养，妹子看后：妈呀，我就需要一只这样的猫！"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/Fld5Zu89BhUraJWjunOSEacLo4ccHHrmviaGfJTdhWYiaiaa4bBuzJSOhQahUQZRgg0tI2jX189BWiaDJic6MrCEvhw/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/COG10xLPWmCRCt6kzqrRIw",
        "现在的年轻人最向往的生活状态，不是辛苦奋斗十几年得来的一屋两人三餐四季，而是二十出头，就过着猫狗双全，猫慈狗孝的人生。\n\n\n\n" +
                "然而，猫和狗这两种人类最常养的宠物，对你的态度却是完全不同。你家狗子屁颠屁颠地跟在你身后，摇着小尾巴讨好你时，猫这边则是另一番景象。","猫就像渣男，骗吃骗喝骗感情"),
    PetWebBean("http://mmbiz.qpic.cn/sz_mmbiz_jpg/hFB4FUPIIlKahx1Dvh0bsiacJic3WRTF6Xgej8xV5m1ticT257BfR3dy9GdibicyCJNVbq6WAJj6Jyz4ULYqyDuVZibQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/SrF9hNgQ3CIP4NsxKcuIug",
        "吸猫已经成为了年轻人缓解压力的不二之选。\n\n\n\n" +
                "没有猫猫也要云吸别人家的猫。\n\n\n\n" +
                "我们为什么会不由自主地觉得猫咪可爱呢？\n\n"
        ,"为什么人会不由自主地觉得猫可爱？"),

    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/fic3ENicVS1HyRibsVT1M7VVSLguia4xnoGRbrqgzuj1vN4r8jiaZnp5iaxB0J4ssJS2jRuVydibKhpvCCp5Vk8DV4ZPA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/42NTUv1SVzUlURihp_sD8g",
        "猫踩奶，是爱你的表现。\n\n" +
                "当一个狠辣无情的猫科动物突然靠近，交替双手，对你局部的敏感肥肉仔细搓揉一番，这就像贾斯汀比伯亲自为你戴上了运动 bra，一招一式直直踩中你心坎儿。","为什么猫喜欢踩奶？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/EfibSTPmH0Y5lbUSZAjBc5qttYphicywjJZXicyibxj5NwdUwiacqDVjpZAicFgaRtFeiaksrialnYkRyxib1jl7QJ2BviaA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/TwzUDcL47boTs5MPFe4-dQ",
        "想进卧室的小猫咪 "
        ,
        "小猫咪使眼色表示它想进卧室"),
    PetWebBean("http://mmbiz.qpic.cn/sz_mmbiz_jpg/Pvr3FasqXd4ibFKepvm9icFMicSQj6Wpa7oRMHnULMn4I0XJRRZL5w9ibPLBzph5lceUWEyTicZw9cyvfrj5JjRhIUg/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/55gqucG4GxmvolSwSr9FDQ"
        ,"如果说人类站在食物链顶端，那么猫，就是站在顶端头上的生物。\n\n\n\n" +
                "为什么人类甘愿沦为「猫奴」？看完这篇漫画，你心里或许就会有答案。\n\n"
        ,"养猫后，人会发生什么变化？"),
    PetWebBean("http://mmbiz.qpic.cn/sz_mmbiz_jpg/Pvr3FasqXd7dGJ1apXW00uicBicARvGpj8Ju9MUugqyXXdDqHW24TMBlG9oibsj9M2no2a4bREfJCuIqdAOibnH1OQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/1U4MtA3MolVw5MbhLPC-UQ"
        ,"不知从何时起，身边养猫的朋友越来越多，朋友圈也慢慢从晒娃大队转为晒猫大军。猫咪这么可爱的小生物，的确是让人不能自拔：\n\n"
        ,"妈妈不让养猫的 9 个理由，一文教你破解"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/OdCmw87pY7yFCy2dPMvibJXWvZTmrfyzSNktCyb7E9vibz6KzoRET2UDAKicTibjibianPOE6tY7zCsD3ZGEk4es6vog/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/nNRTPVMdZ4ELsLY3aSbmoQ"
        ,"对，就是刷牙\n\n" +
                "\n\n" +
                "哎等等！别走呀！\n\n\n\n" +
                "刷牙这事儿，咱确实讲得特别多，我也知道好多猫家长觉得难、尝试不成或是觉得无法想象。所以这次，咱们重新浓缩了一篇，力求一次性解决大家所有的疑问、顾虑！毕竟，如果要写个养猫必做的 10 件事，刷牙的重要程度是可以挤进前三位的。","做到这件事，养猫可谓极致了！"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/EfibSTPmH0Y4lkreLIaShRdyeI4fqKNVFJ4U5ac3Zz2kPx5yLBYLLYYTBzy6BDQofZd2p3812XFe57u3fzIcPDg/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/9fWyCcUFaP9q_DjQCJvyHw"
        ,"活蹦乱跳的小猫咪，最近好几次被我发现生无可恋地趴在楼梯上，然后，像一滩融化的冰淇淋一样，流下来。"
        ,"我的猫因为不想走路，从楼梯上流淌了下来"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/icZklJrRfHgBNa78jtqCTQK9AIEcB23yicZadvNhichPPXYhYxzmicjiaMnwkw8gtGcXrsEJy4oeaKBcqCgwH9vSDIg/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/DzcjGIOXRYmX_2lK7CeVQQ"
        ,"怎样的人才能被称为猫奴？\n\n" +
                "\n\n" +
                "图片\n喵喵喵喵｜图虫创意\n\n"+
                "\n\n" +
                "养只猫、出门前第一件事是加猫粮、回来第一件事是铲猫屎……就够了吗？\n\n" +
                "\n\n" +
                "除去赚钱养家的时间、社交的时间、蒙头大睡的时间……\n\n\n\n" +
                "其实真正侍奉主子的时间兴许就是那么半小时，连主子的日常都不了解，还敢自称猫奴吗？！"
        ,"猫的一天：你不在家的时候，猫都在干嘛？"),
)

/**
 * Seventeen dog entries, built with the same argument order as catlist and with index 0 as the
 * first entry. The third entry passes identical text as body and headline, so anything that shows
 * both fields shows that sentence twice. No entry carries a key or id here, and list position is
 * the only ordering. Inserting an item therefore shifts the index of every item after it, and
 * anything that stored an index must be updated with it.
 */
val doglist = mutableListOf<PetWebBean>(
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/QogVZHYILuG4Fyv9anQLbg90zYz7LHFug6IWSEiagD5nv00hpCBXu62oYnXpQ419icD3STWPTdy4jUOAKXvWVkgg/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/uhlyaxfPnD7nwci2Dphblw"
        ,"俗话说得好，狗改不了吃屎。\n\n\n\n" +
                "既然俗话这么说了，那我相信俗话一定有它的道理。所以狗真的吃屎吗？狗为什么要吃屎？吃屎真的改不了吗？家里的修勾爱吃屎该怎么办呢？\n"
    ,"狗为啥爱吃屎？吃屎真的改不了吗？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/g9MMiablHYBnMicOXP2j01by1Vf8eXKxbD3ib7ibLFfIjYicMmUuzPib1bYiaSNKfib6fYYOaDVic3mNRPaOUnH3SGLJ1icQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/AMCTRW61XV-zhAC1T4VZMQ"
        ,"作为最早被人类驯养的动物，狗在世界各地都有分布，不同地区的狗的品种也有所不同。而在近些年随着生活水平的提高，喜欢养狗的人也是越来越多了，而这类人群也被统称为铲屎官。"
        ,"狗的寿命是多少年？为何狗临死前都会离家出走？它们在害怕什么？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/lZqyzfF179VAFl9s99UKpj7N2e452kB2APAgq66WLIvFk6EAnUFqGW8Cbebj1IQCiaRiaicZFDT0FSAMPfFib3s6lQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/glbzDH-Rna3FxVvPrLqCNw"
        ,"养狗对身体的 11 种好处，第 8 个很多人都想要！我也是刚知道"
        ,"养狗对身体的 11 种好处，第 8 个很多人都想要！我也是刚知道"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/EfibSTPmH0Y4KTgvY4xP2Gq8GRI1NDCTskWKkUwtCDysQIFYkI5L8oXX2GuhdyDd2gtfaH6kiaUSUZjMODKYyJkw/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/cte2mK-7tGKSiOtJKMLIug"
        ,"我有一只小串串，今年六岁了~\n\n\n\n"+
            "图片\n\n\n\n"+
            "它真的很乐观噢，可能会有人说狗狗都这样，不是的，每只狗都有不同的性格，我家另外两只就没它乐观~\n\n" +
                "\n\n"+
                "有一次这只小串串被大狗啃了一牙子。\n\n\n\n" +
                "伤口虽然不大，但是也见骨了，它都没哼哼唧唧，还是蹦蹦跳跳的！"
        ,"我家狗狗真的好乐观噢"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/Rj4H6ovDC7qe0Rz2WS0oO8ERaGzQA76qSXEBWJRqBO5EW1oU1l6XuzRvhOnSZibWqgWMDCicPKfzzjtZtAkEhJWQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/LCgiQHH54JNFjf5jePEoCg"
        ,"大家好\n" +
                "当我们人想和朋友交流\n" +
                "我们会用各种社交软件\n" +
                "也会约好碰个面见见\n"+
                "  但猫和狗呢？\n"+
                "它们怎么和朋友交流\n" +
                "如果碰不到面该怎么沟通\n"+
                "  让我们走近科学"
        ,"狗狗的每一泡尿，都在诉说它的生活"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/pozA0E3Bf3fiaibIia47sBvFdUh3Ct1CWZ3O7CL01mOVBNWd4dlD2eIylkJkumBc5jVPesKc48sD1J7mvn3Imiaffw/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/bnxamThxsfWaL5XYmI5X-A"
        ,"我们知道，很多狗狗总想要和主人睡在一起，同时，很多铲屎官喜欢和疼爱自己家的狗狗，他们视宠物为自己的孩子或家庭的一员，于是会让狗狗和自己同床睡觉。"
        ,"狗狗能和人睡吗，狗狗和人睡有什么好处和坏处？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/icZklJrRfHgBUk0xJ1MSVLAIJp14XkJnhppRumUMibJZibDozWeRbiaTibZh4icP3hxia9ZXfK91yhj4E1kDliaPq75esA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/4f5fu7M7wOrun8jHOvpj8w"
        ,"什么！中华田园犬不是一个犬的品种？\n" +
                "\n" +
                "\n" +
                "\n" +
                "汪，好气哦！大家不是都管我叫中华田园犬吗？咋忽悠忽悠着，就没名了？\n"

        ,"中华田园犬啊，你竟然不是个品种！"),
    PetWebBean("http://mmbiz.qpic.cn/sz_mmbiz_jpg/MYOniaEgiaf6HmRysF3BfQdUichmog9FKy5TA7FyHjIZZB4a4aLbpnBvgDCMPk6m0F570LcvcRRKondpiaI2KtgXiaQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/PeKFK88LaXzz7eEZ8tnFzA"
        ,"昨天，铲屎哥收到一位粉丝的私信，它说自家狗的耳朵被咬掉了……"
                ,"被狗咬住不松口？记住这些方法能保你性命！"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/7VkZM6MNYzAsOq5cUVd131wuH9jGZSstv2SV7zNC0ibIAJZO1cqm2PLWnUfKqT6Zu2mwEFE9Wic5mPBQ9XkO56UQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/OdHEmrMQmNo7mUTi2ZhLIw"
        ,"这是一位养了大丹犬的铲屎官总结的，养了大狗狗后自己就不能做的事——\n" +
                "\n" +
                "\n" +
                "\n" +
                "比如，不能舒舒服服的躺在沙发上了...\n\n\n\n" +
                "因为每次都会被黏人的大狗子给挤到角落里！"
        ,"养了大狗狗后不能做的事...哈哈哈哈哈这也太真实了！"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/ur8ldomcUppY2UxaSQR8phbN6Kx0Iz9GHesLcq9DEkZ1RqrM3r9Ficxf0e9HWL1nic5dQIwWiacia9Ntic6ibDQ51icWQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/l0U-Ho5p5ll-iDOAhcaGhQ"
        ,"都说狼是狗的祖先，但你知道哪种狗的基因是最接近狼的吗？\n\n" +
                "二哈？阿拉斯加？\n\n" +
                "都不是...\n\n" +
                "居然是柴犬！！"
        ,"柴犬居然是基因最接近狼的狗…这货的狼性是被狗吃了嘛？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/UC6M1Hf0SSFFYYxUwINZMLQicepqY9RUymr2hZ7NIsTLeZF4qVExOJFFSFJUicw0AInlwiaAQtiaPSj3YOUiazbibEpQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/JlpyTHwKOGvkjwSC9etQvQ"
        ,"某问答网站有这么一个问题：狗知道自己是狗吗？\n" +
                "\n\n\n" +
                "不少铲屎官现身说法，表示家里养的那货，不清楚它们知不知道自己是狗，但它们肯定以为自己是这个家的小祖宗！"
        ,"狗知道自己是狗吗？不，它以为自己是祖宗！" ),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/Db87tZbia5sRtl0psXHNh5RBagSUGxPYBC2uZmO3NRynia5z26tcWLpKwqnRrpXibTPEq8D9UHTKumWXqrlp7RAfw/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/tTwzUYuZSxw0w2-fsz4-TQ"
        ,"狗会觉得尴尬吗？这个问题看似简单，其实非常难回答。\n" +
                "\n\n\n" +
                "要知道，动物的情感或情绪是一个十分综合的研究方向，涉及神经生物学、内分泌学、行为学等多个学科。\n" +
                "\n\n\n" +
                "所以，至今也没有研究人员能给出准确答案。"
        ,"狗会觉得尴尬吗？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/Db87tZbia5sTDyTRVDPVMZRteaYoW6lA9fKga71KjUuOVsQeLzKicib9HRVha7kxJnVmmXwEm6XDv8ZFAc3fp69aQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/fBhPW321FC3ZYypVI1Y2gg"
        ,"小婴儿身娇体弱，易受伤害，需要时刻看护。\n"+
            "\n" +
                "图片\n"+"\n\n" +
            "而狗狗是孩子天生的保镖。\n" +
                "\n" +
                "对它们来说，只要守在主人身边，就是件幸福的事。"
        ,"一个人什么年龄，最适合养狗？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/Db87tZbia5sQ9kIkOD0P7lpmbm7QTLm1dHmMjDz7Jjgpg6WbRXhYsp8kHKO9RufthfkxnVEX0oHM1SJ1lslcgaw/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/G1s6k4oSDsn2lqkzm1R8_Q"
        ,"铲屎哥记得台湾作家蔡智恒写的小说《蝙蝠》里有这样一段话：\n" +
                "\n\n\n"+
                "狗知道自己将死时，会用眼神跟主人告别，然后在家里找个最隐密的地方，一个人孤独的等待死亡。\n" +
                "\n\n\n" +
                "为什么要找家里最隐密的地方？"
        ,"为什么狗狗临死之前，会选择离家出走？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/Db87tZbia5sTxbiazYYTDQ2jGTWMo2nKzTb6lD8JcbwLgQQG0kVvv03Ybb4XyWhcfUus00fdnlCDUIbicqP1WH61A/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/4QTABweTw25l1KXJbabfvA"
        ,"你为什么养狗？\n" +
                "\n" +
                "\n" +
                "\n" +
                "这大概是铲屎哥被问过最多的问题。\n\n" +
                "\n\n" +
                "很多人觉得，养一只狗特别麻烦，它们不仅需要精心照顾、每天遛上几遍、还需要花大量的时间陪伴……远远没有养一只猫省心。\n" +
                "\n" +
                "\n" +
                "\n" +
                "嗯……这话说的确实没错，但我敢保证，当你真的养了一只狗后，会发现这一切值得。"
        ,"养狗那么麻烦，我为什么还要养？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz/MZMvWXmQPnGRdc83lNGAJZGelQsLN0OqIHQ9AjelpF3aWsia6v7PDt42wJEicrHEJwOG56hK5pIH9D3Fv4T97icXQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/LhneZdyoQHkr8DddJLlOJQ"
        ,"男主买小吃，顺手就喂了旁边的流浪狗。\n" +
                "\n" +
                "\n" +
                "\n" +
                "此后，这只狗狗就开始了默默的报恩之路。帮男主占车位、清洗车轮、甚至帮男主牵红线……"
        ,"狗狗的知恩图报，绝对超乎你想象"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/Db87tZbia5sSuCwzzYPdIQMBYgR8zUoW90glYia2TepBPCQpiavHKI9c8VkZiczKZfUEWKBdTvAEibQvly4Dia8nF2gA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/dgR1NCfQW6i7YcogDJHXrg"
        ,"养大狗好还是养小狗好？这个问题想必是每个铲屎官都纠结过的。\n" +
                "\n" +
                "\n" +
                "\n" +
                "当初养蛋蛋之前，铲屎哥也是被小狗的软糯呆萌迷得不要不要的，可是最终还是蛋蛋跟我成为了一家子~"
        ,"养大狗还是养小狗，这是一个问题......"),
    )

/**
 * Eleven entries whose headlines and bodies repeat catlist in the same order, except that
 * catlist's eleventh entry, about the cat on the stairs, is left out. From that point the same
 * index names different articles in the two lists: index 10 here matches index 11 in catlist. Each
 * entry is a fresh PetWebBean call rather than a reference into catlist, so changing an article's
 * text means editing it in both lists. The seventh body differs from its catlist twin: it has no
 * trailing space.
 */
val yanghulist = mutableListOf<PetWebBean>(
    PetWebBean("https://mmbiz.qpic.cn/mmbiz_jpg/AJrnFfBN3AlQKNCv1weQQ98J0f5G82BoibUW8ZscTprn5Faq7RrbDMfBj525iaRicHkUAc3P1IiaicbgEl25ZnYLnnA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/UTQue6ACN5bqkAuBgDWNYg",
        "你摸小猫咪的时候，TA 是啥反应？\n" +
                "\n" +
                "\n" +
                "\n" +
                "是一脸凶相，不让你靠近...\n\n" +
                "\n：tenor\n\n\n\n" +
                "还是幸福地眯眼，开始呼噜呼噜...\n" +
                "：tenor\n\n\n\n" +
                "或者是等你摸完，立刻摸你舔过的地方呢...", "猫咪被摸后急着舔毛，是因为嫌弃吗？"),
    PetWebBean("https://mmbiz.qpic.cn/mmbiz_jpg/AJrnFfBN3Ak5oNMRq9TQCnm4TT03Y0kXZGKTgJibDFt4s9uYIr0cjoTJCjSNib5ETDoE7W1RP5Haks7xwiadsEicDA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/fClziFJlt1NS3halQuQhwg",
        "为啥我每天给猫咪喂饭、铲屎，猫咪不给我好脸色就算了...扭头就黏着别人...TA 难道不知道这个家，是谁在喂 TA 养 TA 吗？\n\n\n\n" +
                "还是我哪里做的不好，猫咪就打心眼里不喜欢我",
        "明明喂粮铲屎的是我，为啥猫咪更喜欢别人？"),
    PetWebBean("https://mmbiz.qpic.cn/mmbiz_jpg/Uf20wNib4iaSb9B9mxWNRYNsCH3xKLpvSrDvicyKTWTXWIibSOQsUaibTP5mgv8QoiamKKFwyJGazj6BpHs0DksPb7zA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/tz3xaZxgEB8y-lFm9lyuxA"
        ,"小猫名叫 Ellie，看起来非常友好，它不惧怕人类，看到访客们会发出呼噜噜的声音，还会隔着玻璃撒娇，滚来滚去地卖萌。\n\n" +
                "怎么看都是一只非常乖巧懂事的猫咪","小猫太粘人被退养，妹子看后：妈呀，我就需要一只这样的猫！"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/Fld5Zu89BhUraJWjunOSEacLo4ccHHrmviaGfJTdhWYiaiaa4bBuzJSOhQahUQZRgg0tI2jX189BWiaDJic6MrCEvhw/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/COG10xLPWmCRCt6kzqrRIw",
        "现在的年轻人最向往的生活状态，不是辛苦奋斗十几年得来的一屋两人三餐四季，而是二十出头，就过着猫狗双全，猫慈狗孝的人生。\n\n\n\n" +
                "然而，猫和狗这两种人类最常养的宠物，对你的态度却是完全不同。你家狗子屁颠屁颠地跟在你身后，摇着小尾巴讨好你时，猫这边则是另一番景象。","猫就像渣男，骗吃骗喝骗感情"),
    PetWebBean("http://mmbiz.qpic.cn/sz_mmbiz_jpg/hFB4FUPIIlKahx1Dvh0bsiacJic3WRTF6Xgej8xV5m1ticT257BfR3dy9GdibicyCJNVbq6WAJj6Jyz4ULYqyDuVZibQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/SrF9hNgQ3CIP4NsxKcuIug",
        "吸猫已经成为了年轻人缓解压力的不二之选。\n\n\n\n" +
                "没有猫猫也要云吸别人家的猫。\n\n\n\n" +
                "我们为什么会不由自主地觉得猫咪可爱呢？\n\n"
        ,"为什么人会不由自主地觉得猫可爱？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/fic3ENicVS1HyRibsVT1M7VVSLguia4xnoGRbrqgzuj1vN4r8jiaZnp5iaxB0J4ssJS2jRuVydibKhpvCCp5Vk8DV4ZPA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/42NTUv1SVzUlURihp_sD8g",
        "猫踩奶，是爱你的表现。\n\n" +
                "当一个狠辣无情的猫科动物突然靠近，交替双手，对你局部的敏感肥肉仔细搓揉一番，这就像贾斯汀比伯亲自为你戴上了运动 bra，一招一式直直踩中你心坎儿。","为什么猫喜欢踩奶？"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/EfibSTPmH0Y5lbUSZAjBc5qttYphicywjJZXicyibxj5NwdUwiacqDVjpZAicFgaRtFeiaksrialnYkRyxib1jl7QJ2BviaA/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/TwzUDcL47boTs5MPFe4-dQ",
        "想进卧室的小猫咪"
        ,
        "小猫咪使眼色表示它想进卧室"),
    PetWebBean("http://mmbiz.qpic.cn/sz_mmbiz_jpg/Pvr3FasqXd4ibFKepvm9icFMicSQj6Wpa7oRMHnULMn4I0XJRRZL5w9ibPLBzph5lceUWEyTicZw9cyvfrj5JjRhIUg/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/55gqucG4GxmvolSwSr9FDQ"
        ,"如果说人类站在食物链顶端，那么猫，就是站在顶端头上的生物。\n\n\n\n" +
                "为什么人类甘愿沦为「猫奴」？看完这篇漫画，你心里或许就会有答案。\n\n"
        ,"养猫后，人会发生什么变化？"),
    PetWebBean("http://mmbiz.qpic.cn/sz_mmbiz_jpg/Pvr3FasqXd7dGJ1apXW00uicBicARvGpj8Ju9MUugqyXXdDqHW24TMBlG9oibsj9M2no2a4bREfJCuIqdAOibnH1OQ/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/1U4MtA3MolVw5MbhLPC-UQ"
        ,"不知从何时起，身边养猫的朋友越来越多，朋友圈也慢慢从晒娃大队转为晒猫大军。猫咪这么可爱的小生物，的确是让人不能自拔：\n\n"
        ,"妈妈不让养猫的 9 个理由，一文教你破解"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/OdCmw87pY7yFCy2dPMvibJXWvZTmrfyzSNktCyb7E9vibz6KzoRET2UDAKicTibjibianPOE6tY7zCsD3ZGEk4es6vog/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/nNRTPVMdZ4ELsLY3aSbmoQ"
        ,"对，就是刷牙\n\n" +
                "\n\n" +
                "哎等等！别走呀！\n\n\n\n" +
                "刷牙这事儿，咱确实讲得特别多，我也知道好多猫家长觉得难、尝试不成或是觉得无法想象。所以这次，咱们重新浓缩了一篇，力求一次性解决大家所有的疑问、顾虑！毕竟，如果要写个养猫必做的 10 件事，刷牙的重要程度是可以挤进前三位的。","做到这件事，养猫可谓极致了！"),
    PetWebBean("http://mmbiz.qpic.cn/mmbiz_jpg/icZklJrRfHgBNa78jtqCTQK9AIEcB23yicZadvNhichPPXYhYxzmicjiaMnwkw8gtGcXrsEJy4oeaKBcqCgwH9vSDIg/0?wx_fmt=jpeg","https://mp.weixin.qq.com/s/DzcjGIOXRYmX_2lK7CeVQQ"
        ,"怎样的人才能被称为猫奴？\n\n" +
                "\n\n" +
                "图片\n喵喵喵喵｜图虫创意\n\n"+
                "\n\n" +
                "养只猫、出门前第一件事是加猫粮、回来第一件事是铲猫屎……就够了吗？\n\n" +
                "\n\n" +
                "除去赚钱养家的时间、社交的时间、蒙头大睡的时间……\n\n\n\n" +
                "其实真正侍奉主子的时间兴许就是那么半小时，连主子的日常都不了解，还敢自称猫奴吗？！"
        ,"猫的一天：你不在家的时候，猫都在干嘛？"),
)

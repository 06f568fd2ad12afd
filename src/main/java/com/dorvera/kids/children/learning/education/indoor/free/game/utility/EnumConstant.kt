package com.dorvera.kids.children.learning.education.indoor.free.game.utility

object EnumConstant {

    /**
     * The game modes of the menu; id travels to CategoryActivity as the "0" extra.
     */
    enum class MenuTypes(val id: String) {
        VOICETOIMAGE("1"),
        NAMETOIMAGE("2"),
        IMAGETOSAYNAME("3"),
        IMAGETOVOICE("4"),
        IMAGETONAME("5")
    }
}

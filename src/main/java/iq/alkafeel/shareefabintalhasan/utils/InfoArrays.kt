/*
 * Holds fixed Arabic display data as read-only lists of labels, juz entries and city entries.
 * Nothing is computed: every list is built when an InfoArrays instance is constructed, so each
 * instance holds its own copies. Entries are reached by position, so inserting or reordering one
 * shifts what every later index returns.
 */
package iq.alkafeel.shareefabintalhasan.utils

class InfoArrays {

    val adhanReaders = listOf("زيد الذبحاوي", "سامي السلطاني", " عباس المياحي", " يوسف حكيم ")

    val adkarOfAweek = listOf("يارب العالمين",
        "يا ذا الجلال والاكرام",
        "يا قاضي الحاجات",
        "يا ارحم الراحمين",
        "يا حي يا قيوم",
        "لا اله إلا الله الملك الحق المبين",
        "اللهم صلِ على محمد وآل محمد وعجل فرجهم")

    /**
     * Eight entries whose first and last strings are the same, so index 0 and index 7 give the
     * same day label, and indices 1 to 6 hold the other six.
     */
    val daysOfWeek = listOf("ألسبت", "الاحد", "الاثنين", "الثلاثاء", "الاربعاء", "الخميس", "الجمعة", "ألسبت")


    val quranSections = listOf("المفضلات", "الاجزاء", "السور")

    /**
     * Thirty ordinal words, where index i names ordinal i + 1: index 0 gives the first and index
     * 29 the thirtieth. The count matches the thirty entries of allJozos below, which leave
     * numAyas at its default of 0 and whose running aya index grows from 1 to 5673.
     */
    val ordinalNumbers = listOf("الاول", "الثاني", "الثالث", "الرابع", "الخامس", "السادس", "السابع", "الثامن", "التاسع", "العاشر", "الحادي عشر", "الثاني عشر", "الثالث عشر", "الرابع عشر", "الخامس عشر", "السادس عشر", "السابع عشر", "الثامن عشر", "التاسع عشر", "العشرون",
        "الحادي والعشرون", "الثاني والعشرون", "الثالث والعشرون", "الرابع والعشرون", "الخامس والعشرون", "السادس والعشرون", "السابع والعشرون", "الثامن والعشرون", "التاسع والعشرون", "الثلاثون")

    // Juzs: starting surah index, name, starting aya index
    val allJozos = listOf(
        QuranItem(2, "الجزء الاول", 1),
        QuranItem(3, "الجزء الثاني", 149),
        QuranItem(3, "الجزء الثالث", 260),
        QuranItem(4, "الجزء الرابع", 386),
        QuranItem(5, "الجزء الخامس", 517),
        QuranItem(5, "الجزء السادس", 641),
        QuranItem(6, "الجزء السابع", 751),
        QuranItem(7, "الجزء الثامن", 900),
        QuranItem(8, "الجزء التاسع", 1042),
        QuranItem(9, "الجزء العاشر", 1201),
        QuranItem(10, "الجزء الحادي عشر", 1328),
        QuranItem(12, "الجزء الثاني عشر", 1479),
        QuranItem(13, "الجزء الثالث عشر", 1649),
        QuranItem(16, "الجزء الرابع عشر", 1803),
        QuranItem(18, "الجزء الخامس عشر", 2030),
        QuranItem(19, "الجزء السادس عشر", 2215),
        QuranItem(22, "الجزء السابع عشر", 2484),
        QuranItem(24, "الجزء الثامن عشر", 2674),
        QuranItem(26, "الجزء التاسع عشر", 2876),
        QuranItem(28, "الجزء العشرون", 3215),
        QuranItem(30, "الجزء الحادي و العشرون", 3386),
        QuranItem(34, "الجزء الثاني و العشرون", 3564),
        QuranItem(37, "الجزء الثالث و العشرون", 3733),
        QuranItem(40, "الجزء الرابع و العشرون", 4090),
        QuranItem(42, "الجزء الخامس و العشرون", 4265),
        QuranItem(47, "الجزء السادس و العشرون", 4511),
        QuranItem(52, "الجزء السابع و العشرون", 4706),
        QuranItem(59, "الجزء الثامن و العشرون", 5105),
        QuranItem(68, "الجزء التاسع و العشرون", 5242),
        QuranItem(79, "الجزء الثلاثون", 5673))


    /**
     * Nineteen entries whose first argument equals the entry's list position, 0 to 18, so
     * allCities[i] carries i. An appended city keeps this only if it takes the next number.
     */
    val allCities = listOf(

        CityItem(0, "بغداد", 44.4004, 33.3038),
        CityItem(1, "النجف الاشرف", 44.3265, 32.0107),
        CityItem(2, "كربلاء المقدسة", 44.0197, 32.6027),
        CityItem(3, "البصرة", 47.7738, 30.5258),
        CityItem(4, "العمارة", 47.1445, 31.8467),
        CityItem(5, "الناصرية", 46.2471, 31.0476),
        CityItem(6, "السماوة", 45.2765, 31.3104),
        CityItem(7, "الديوانية", 44.9173, 31.9886),
        CityItem(8, "الكوت", 45.8165, 32.5147),
        CityItem(9, "الحلة", 44.4214, 32.4667),
        CityItem(10, "سامراء", 43.874, 34.1987),
        CityItem(11, "بعقوية", 44.6104, 33.7422),
        CityItem(12, "الرمادي", 43.2884, 33.4353),
        CityItem(13, "تكريت", 43.6801, 34.5996),
        CityItem(14, "كركوك", 44.3779, 35.4381),
        CityItem(15, "الموصل", 43.1426, 36.3512),
        CityItem(16, "اربيل", 44.0119, 36.1881),
        CityItem(17, "السليمانية", 45.4404, 35.5586),
        CityItem(18, "دهوك", 42.9854, 36.8584),
    )


}

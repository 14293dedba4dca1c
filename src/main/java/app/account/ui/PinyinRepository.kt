package app.account.ui

/** Source of name pinyin for the profile sheet; EditProfileDialog holds one lazily and reads nothing from it. */
class PinyinRepository

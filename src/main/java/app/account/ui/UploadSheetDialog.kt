package app.account.ui

/**
 * The avatar source sheet of EditProfileDialog: the crop fragment that opens the photo-source menu,
 * keeps the cropped file and reports it under "REQUEST_CROP_AVATAR".
 */
typealias UploadSheetDialog = CropImageFragment

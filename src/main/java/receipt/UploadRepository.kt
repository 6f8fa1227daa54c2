package receipt

/** The upload repository that UploadImageUsecase is handed; implemented by UploadRepoImpl. */
interface UploadRepository

/*
 * Models a user record read from a GraphQL response and rebuilds it from a ResponseReader. The
 * companion's invoke walks FIELDS in index order, reading scalars directly and the Avatar, Profile
 * and ResellerInformation objects through the nested mapper objects, each of which calls the
 * matching class's companion invoke. Those nested classes read their own __typename and then hand
 * the same reader to their Fragments companion, which reads one embedded fragment. Every class
 * here overrides equals, hashCode and toString over all of its fields, so instances compare by
 * value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader
import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import me.jallavo.bases.FID

/**
 * Constructor parameters follow the order of FIELDS; the nullable ones match entries declared
 * optional there, and id and createdAt are typed Any because they are read as custom scalars.
 */
class UserFragment(
  val typename: String,
  val id: Any,
  val fid: FID?,
  val name: String,
  val mobileCountryCode: String?,
  val mobile: String?,
  val isMobileVerified: Boolean?,
  val secondMobileCountryCode: String?,
  val secondMobile: String?,
  val email: String?,
  val isEmailVerified: Boolean?,
  val avatar: Avatar?,
  val profile: Profile?,
  val createdAt: Any,
  val resellerInformation: ResellerInformation?,
  val isUserOnboardingCompleted: Boolean?
) {
  /**
   * Compares every field in declaration order and returns false at the first difference; nested
   * objects compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    else if (other !is UserFragment) return false
    val that = other as UserFragment
    if (typename != that.typename) return false
    if (id != that.id) return false
    if (fid != that.fid) return false
    if (name != that.name) return false
    if (mobileCountryCode != that.mobileCountryCode) return false
    if (mobile != that.mobile) return false
    if (isMobileVerified != that.isMobileVerified) return false
    if (secondMobileCountryCode != that.secondMobileCountryCode) return false
    if (secondMobile != that.secondMobile) return false
    if (email != that.email) return false
    if (isEmailVerified != that.isEmailVerified) return false
    if (avatar != that.avatar) return false
    if (profile != that.profile) return false
    if (createdAt != that.createdAt) return false
    if (resellerInformation != that.resellerInformation) return false
    return isUserOnboardingCompleted == that.isUserOnboardingCompleted
  }

  /**
   * Folds each field's hash in declaration order with the multiply-by-31 scheme, so every field
   * compared in equals also feeds the hash; null fields count as 0 and Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    // onboardingHash is still 0 when i is built, so its leading term adds nothing; it is reused at
    // the end to hold the last field's hash.
    var onboardingHash = 0
    // For example, with typename hash 2, id hash 3 and fid null, i is ((0 + 2*31 + 3)*31 + 0)*31 =
    // 62465.
    val i = ((onboardingHash + typename.hashCode() * 31 + id.hashCode()) * 31 + if (fid != null) fid.hashCode() else 0) * 31
    val i2 = (((((i + name.hashCode()) * 31 + if (mobileCountryCode != null) mobileCountryCode.hashCode() else 0) * 31 + if (mobile != null) mobile.hashCode() else 0) * 31 + if (isMobileVerified != null) isMobileVerified.hashCode() else 0) * 31 + if (secondMobileCountryCode != null) secondMobileCountryCode.hashCode() else 0) * 31 + if (secondMobile != null) secondMobile.hashCode() else 0
    val i3 = (i2 * 31 + if (email != null) email.hashCode() else 0) * 31 + if (isEmailVerified != null) isEmailVerified.hashCode() else 0
    // The trailing * 31 leaves room for the sixteenth field, isUserOnboardingCompleted, which is
    // added after the null check below.
    val i5 = ((((i3 * 31 + if (avatar != null) avatar.hashCode() else 0) * 31 + if (profile != null) profile.hashCode() else 0) * 31 + createdAt.hashCode()) * 31 + if (resellerInformation != null) resellerInformation.hashCode() else 0) * 31
    // A null onboarding flag keeps onboardingHash at 0, matching how every other null field
    // contributes.
    if (isUserOnboardingCompleted != null) {
      onboardingHash = isUserOnboardingCompleted.hashCode()
    }
    return i5 + onboardingHash
  }

  /**
   * Labels id and fid as iD and fID in the output; every other field uses its property name.
   */
  override fun toString(): String {
    return java.lang.StringBuilder()
      .append("UserFragment(__typename=")
      .append(typename)
      .append(", iD=")
      .append(id)
      .append(", fID=")
      .append(fid)
      .append(", name=")
      .append(name)
      .append(", mobileCountryCode=")
      .append(mobileCountryCode)
      .append(", mobile=")
      .append(mobile)
      .append(", isMobileVerified=")
      .append(isMobileVerified)
      .append(", secondMobileCountryCode=")
      .append(secondMobileCountryCode)
      .append(", secondMobile=")
      .append(secondMobile)
      .append(", email=")
      .append(email)
      .append(", isEmailVerified=")
      .append(isEmailVerified)
      .append(", avatar=")
      .append(avatar)
      .append(", profile=")
      .append(profile)
      .append(", createdAt=")
      .append(createdAt)
      .append(", resellerInformation=")
      .append(resellerInformation)
      .append(", isUserOnboardingCompleted=")
      .append(isUserOnboardingCompleted)
      .append(')')
      .toString()
  }

  /**
   * Wraps the user's avatar object: its __typename plus a Fragments holder carrying the embedded
   * FileFragment.
   */
  class Avatar(val typename: String, val fragments: Fragments) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true else if (other !is Avatar) return false
      val that = other as Avatar
      if (typename != that.typename) return false
      return if (fragments != that.fragments) false else true
    }

    /**
     * For typename hash t and fragments hash f this gives t*31+f, matching equals over the same
     * two fields.
     */
    override fun hashCode(): Int {
      return typename.hashCode() * 31 + fragments.hashCode()
    }

    override fun toString(): String {
      return java.lang.StringBuilder()
        .append("Avatar(__typename=")
        .append(typename)
        .append(", fragments=")
        .append(fragments)
        .append(')')
        .toString()
    }

    /**
     * Holds the single fragment of the avatar object; equality and hashing delegate to
     * fileFragment.
     */
    class Fragments(val fileFragment: FileFragment) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true else if (other !is Fragments) return false
        val that = other as Fragments
        return if (fileFragment != that.fileFragment) false else true
      }

      override fun hashCode(): Int {
        return fileFragment.hashCode()
      }

      override fun toString(): String {
        return java.lang.StringBuilder()
          .append("Fragments(fileFragment=")
          .append(fileFragment)
          .append(')')
          .toString()
      }

      companion object {
        /**
         * Reads the fragment under its private __typename descriptor using
         * ReleaseInfoFragmentMapper, forcing the result non-null with !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          Fragments(reader.readFragment(FIELDS[0], ReleaseInfoFragmentMapper)!!)
        }

        /**
         * Fragment descriptor private to this holder; it is separate from Avatar.FIELDS, which the
         * outer invoke uses only for the typename.
         */
        private val FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }

    companion object {

      /**
       * Reads __typename through FIELDS[0], then passes the same reader on so Fragments can read
       * the embedded fragment.
       */
      operator fun invoke(reader: ResponseReader): Avatar = with(reader) {
        Avatar(
          reader.readString(FIELDS[0])!!,
          Fragments(reader))
      }

      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Same shape as Avatar, but its Fragments holder carries a ProfileFragment read through
   * app.graphql.ResponseReaderMapper.
   */
  class Profile(val typename: String, val fragments: Fragments) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true else if (other !is Profile) return false
      val that = other as Profile
      if (typename != that.typename) return false
      return if (fragments != that.fragments) false else true
    }

    override fun hashCode(): Int {
      return typename.hashCode() * 31 + fragments.hashCode()
    }

    override fun toString(): String {
      return java.lang.StringBuilder()
        .append("Profile(__typename=")
        .append(typename)
        .append(", fragments=")
        .append(fragments)
        .append(')')
        .toString()
    }

    class Fragments(val profileFragment: ProfileFragment) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true else if (other !is Fragments) return false
        val that = other as Fragments
        return if (profileFragment != that.profileFragment) false else true
      }

      override fun hashCode(): Int {
        return profileFragment.hashCode()
      }

      override fun toString(): String {
        return java.lang.StringBuilder()
          .append("Fragments(profileFragment=")
          .append(profileFragment)
          .append(')')
          .toString()
      }

      companion object {
        /**
         * Forces the ProfileFragment non-null with !!, so a missing fragment throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          with(reader) { Fragments(reader.readFragment(FIELDS[0], app.graphql.ResponseReaderMapper)!!) }

        private val FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }

    companion object {
      /**
       * Reads __typename with FIELDS[0] before delegating to Fragments, the same order Avatar
       * uses.
       */
      operator fun invoke(reader: ResponseReader): Profile = with(reader) {
        Profile(
          reader.readString(FIELDS[0])!!,
          Fragments(reader))
      }

      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Same shape as Avatar, but its Fragments holder carries a ResellerInformationFragment read
   * through ResellerInformationFragmentMapper.
   */
  class ResellerInformation(val typename: String, val fragments: Fragments) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true else if (other !is ResellerInformation) return false
      val that = other as ResellerInformation
      if (typename != that.typename) return false
      return if (fragments != that.fragments) false else true
    }

    override fun hashCode(): Int {
      return typename.hashCode() * 31 + fragments.hashCode()
    }

    override fun toString(): String {
      return java.lang.StringBuilder()
        .append("ResellerInformation(__typename=")
        .append(typename)
        .append(", fragments=")
        .append(fragments)
        .append(')')
        .toString()
    }

    class Fragments(val resellerInformationFragment: ResellerInformationFragment) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true else if (other !is Fragments) return false
        val that = other as Fragments
        return if (resellerInformationFragment != that.resellerInformationFragment) false else true
      }

      override fun hashCode(): Int {
        return resellerInformationFragment.hashCode()
      }

      override fun toString(): String {
        return java.lang.StringBuilder()
          .append("Fragments(resellerInformationFragment=")
          .append(resellerInformationFragment)
          .append(')')
          .toString()
      }

      companion object {
        /**
         * As with the other holders, a missing fragment makes !! throw NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          with(reader) { Fragments(reader.readFragment(FIELDS[0], ResellerInformationFragmentMapper)!!) }

        private val FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ResellerInformation = with(reader) {
        ResellerInformation(
          reader.readString(FIELDS[0])!!,
          Fragments(reader))
      }

      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Adapts Avatar's companion invoke to a Function1 so readObject in UserFragment's invoke can
   * take it as the object mapper; ProfileMapper and ResellerInformationMapper do the same for
   * their classes.
   */
  object AvatarMapper : Function1<ResponseReader, Avatar> {
    override operator fun invoke(reader: ResponseReader): Avatar {
      return Avatar(reader)
    }
  }

  object ProfileMapper : Function1<ResponseReader, Profile> {
    override operator fun invoke(reader: ResponseReader): Profile {
      return Profile(reader)
    }
  }

  object ResellerInformationMapper : Function1<ResponseReader, ResellerInformation> {
    override operator fun invoke(reader: ResponseReader): ResellerInformation {
      return ResellerInformation(reader)
    }
  }

  companion object {
    /**
     * Reads FIELDS[0] through FIELDS[15] in order and passes them positionally to the constructor.
     * typename, id, name and createdAt are forced with !!, so a null there throws
     * NullPointerException; the other values are passed through and may be null.
     */
    operator fun invoke(reader: ResponseReader): UserFragment = with(reader) {
      UserFragment(
        reader.readString(FIELDS[0])!!,
        reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField),
        reader.readString(FIELDS[3])!!,
        reader.readString(FIELDS[4]),
        reader.readString(FIELDS[5]),
        reader.readBoolean(FIELDS[6]),
        reader.readString(FIELDS[7]),
        reader.readString(FIELDS[8]),
        reader.readString(FIELDS[9]),
        reader.readBoolean(FIELDS[10]),
        reader.readObject(FIELDS[11], AvatarMapper),
        reader.readObject(FIELDS[12], ProfileMapper),
        reader.readCustomType<Any>(FIELDS[13] as ResponseField.CustomTypeField)!!,
        reader.readObject(FIELDS[14], ResellerInformationMapper),
        reader.readBoolean(FIELDS[15]))
    }

    /**
     * Named alias for invoke, with identical behavior.
     */
    fun fromResponse(reader: ResponseReader): UserFragment = invoke(reader)

    /**
     * Descriptors in constructor order: the fourth argument marks a field optional, and ID, FID
     * and CreatedAt are custom scalars mapped through ScalarType entries.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
      ResponseField.forCustomType("FID", "FID", null, true, ScalarType.FID, null),
      ResponseField.forString("Name", "Name", null, false, null),
      ResponseField.forString("MobileCountryCode", "MobileCountryCode", null, true, null),
      ResponseField.forString("Mobile", "Mobile", null, true, null),
      ResponseField.forBoolean("IsMobileVerified", "IsMobileVerified", null, true, null),
      ResponseField.forString("SecondMobileCountryCode", "SecondMobileCountryCode", null, true, null),
      ResponseField.forString("SecondMobile", "SecondMobile", null, true, null),
      ResponseField.forString("Email", "Email", null, true, null),
      ResponseField.forBoolean("IsEmailVerified", "IsEmailVerified", null, true, null),
      ResponseField.forObject("Avatar", "Avatar", null, true, null),
      ResponseField.forObject("Profile", "Profile", null, true, null),
      ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null),
      ResponseField.forObject("ResellerInformation", "ResellerInformation", null, true, null),
      ResponseField.forBoolean("IsUserOnboardingCompleted", "IsUserOnboardingCompleted", null, true, null),
    )
  }
}

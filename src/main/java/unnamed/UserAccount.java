/*
 * Holds a user's id, email, name and two workspace names, built from a field-presence mask in
 * which only the id is required. equals and hashCode cover all five fields, with an absent
 * optional field hashing as 0. toString lists them in the order userId, email, name,
 * activeWorkspace, defaultWorkspace.
 */
package unnamed;

@Serialized
public final class UserAccount {
    public static final UserAccountCompanion Companion = new UserAccountCompanion();
    public final String activeWorkspace;
    public final String defaultWorkspace;
    public final String email;
    public final String name;
    public final String userId;

    /**
     * Bit 1 of i marks userId as present and is required. Bits 2, 4, 8 and 16 mark email, name,
     * activeWorkspace and defaultWorkspace, and a clear bit stores null even if a string was
     * passed. For example, i = 5 keeps userId and name and nulls the rest.
     */
    public UserAccount(int i, String str, String str2, String str3, String str4, String str5) {
        if (1 != (i & 1)) {
            MissingFields.raise(i, 1, UserAccountSerializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException if raise returns, so the constructor never
            // completes without a userId.
            throw null;
        }
        this.userId = str;
        if ((i & 2) == 0) {
            this.email = null;
        } else {
            this.email = str2;
        }
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = str3;
        }
        if ((i & 8) == 0) {
            this.activeWorkspace = null;
        } else {
            this.activeWorkspace = str4;
        }
        if ((i & 16) == 0) {
            this.defaultWorkspace = null;
        } else {
            this.defaultWorkspace = str5;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAccount)) {
            return false;
        }
        UserAccount userAccount = (UserAccount) obj;
        if (!Objects2.areEqual(this.userId, userAccount.userId) || !Objects2.areEqual(this.email, userAccount.email) || !Objects2.areEqual(this.name, userAccount.name) || !Objects2.areEqual(this.activeWorkspace, userAccount.activeWorkspace) || !Objects2.areEqual(this.defaultWorkspace, userAccount.defaultWorkspace)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order userId, email, name, activeWorkspace,
        // defaultWorkspace, using 0 for each null optional field; userId is hashed directly.
        int i = this.userId.hashCode() * 31;
        String str = this.email;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.activeWorkspace;
        int i4 = (i3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.defaultWorkspace;
        return i4 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAccount(userId=");
        sb.append(this.userId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        // The remaining labels and values are passed to the ProtoUtil helpers in output order.
        ProtoUtil.appendPair(sb, this.name, ", activeWorkspace=", this.activeWorkspace, ", defaultWorkspace=");
        return ProtoUtil.appendLast(sb, this.defaultWorkspace, ")");
    }
}

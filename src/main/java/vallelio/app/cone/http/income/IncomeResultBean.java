/*
 * Immutable value holding an account type code and a balance, which Gson maps to the JSON keys
 * accountType and balance. equals, hashCode and toString each use both fields, and copy and
 * copy$default build changed copies.
 */
package vallelio.app.cone.http.income;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncomeResultBean {

    @SerializedName("accountType")
    public final int accountType;

    @SerializedName("balance")
    public final double balance;

    public IncomeResultBean(int accountType, double balance) {
        this.accountType = accountType;
        this.balance = balance;
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final int component1() {
        return accountType;
    }

    public final double component2() {
        return balance;
    }

    @NotNull
    public final IncomeResultBean copy(int accountType, double balance) {
        return new IncomeResultBean(accountType, balance);
    }

    // Copies, taking each field from source where its mask bit is set
    public static IncomeResultBean copy$default(IncomeResultBean source, int accountType, double balance, int mask, Object marker) {
        // Bit 1 takes accountType from source and bit 2 takes balance. For example, mask 1 with
        // accountType 0 and balance 5.0 yields source's account type with balance 5.0.
        if ((mask & 1) != 0) {
            accountType = source.accountType;
        }

        if ((mask & 2) != 0) {
            balance = source.balance;
        }

        return source.copy(accountType, balance);
    }

    @Override
    @NotNull
    public String toString() {
        return "IncomeResultBean(accountType=" + this.accountType + ", balance=" + this.balance + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.accountType);
        // Computed as 31*h(accountType) + h(balance), so beans that are equal under equals always
        // hash alike.
        return result * 31 + Double.hashCode(this.balance);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof IncomeResultBean) {
                IncomeResultBean that = (IncomeResultBean)other;
                // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from
                // -0.0, which matches how Double.hashCode treats those values.
                if (this.accountType == that.accountType && Double.compare(this.balance, that.balance) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

// Stands in for io.branch.referral.BranchError: Branch's link service can't be reached, and its SDK
// has that host built in. It says why a locally built link could not be made.
package io.branch.referral;

public class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}

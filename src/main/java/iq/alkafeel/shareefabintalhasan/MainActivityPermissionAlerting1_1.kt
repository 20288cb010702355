package iq.alkafeel.shareefabintalhasan

// No-op callback for a permission request.
object MainActivityPermissionAlerting1_1 : () -> Unit
{
    // As an object, every caller shares this single empty instance.
    override fun invoke() {
    }
}

/*
 * Declares a ViewModel that adds no state or methods of its own.
 */
package iq.alkafeel.shareefabintalhasan.libraries.ui.library

import androidx.lifecycle.ViewModel

class MainViewModel :  ViewModel()

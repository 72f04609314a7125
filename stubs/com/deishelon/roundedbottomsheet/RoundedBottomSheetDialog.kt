// Stand-in for the RoundedBottomSheet library (not served): hands on to material's BottomSheetDialog.
package com.deishelon.roundedbottomsheet

typealias RoundedBottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog

package unnamed

import androidx.lifecycle.ViewModel

/**
 * AddPlantSelectorFragment's view model: created with the sheet, holds no state of its own (the
 * plants come straight from the database).
 */
class AddPlantSelectorViewModel : ViewModel()

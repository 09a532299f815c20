package unnamed

import java.util.function.Consumer
import plant.master.db.garden.PlantSpace

/** Receives the space insertSpaceJob saved (the copy carrying its generated id). */
class SpaceCallback(@JvmField val target: Consumer<PlantSpace>)

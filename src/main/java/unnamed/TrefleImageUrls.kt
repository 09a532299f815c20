package unnamed

import plant.master.api.response.TrefleImages

/** The image URLs of a Trefle species: flower, leaf, habit, fruit, bark, then other. */
internal fun imagesOf(images: TrefleImages): List<String> =
    listOfNotNull(images.flower, images.leaf, images.habit, images.fruit, images.bark, images.other)
        .flatten()
        .map { it.image_url }

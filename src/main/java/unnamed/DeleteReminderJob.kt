package unnamed

import plant.master.db.reminder.GardenReminder

suspend fun ReminderViewModel.deleteReminder( reminder: GardenReminder) {
            // This only deletes the reminder through the view model's reminderDao.
            reminderDao.deleteReminder(reminder)
        }
